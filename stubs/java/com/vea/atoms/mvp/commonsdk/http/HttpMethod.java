/* Stand-in for the maker's framework com.vea.atoms.mvp (not published): written from how this app calls it. */
package com.vea.atoms.mvp.commonsdk.http;

/**
 * HTTP verb used in request signatures; toString() gives "GET" or "POST".
 */
public enum HttpMethod {
    GET,
    POST
}
