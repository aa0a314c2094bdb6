/* Stand-in for the maker's framework com.vea.atoms.mvp (not published): written from how this app calls it. */
package com.vea.atoms.mvp.integration;

/**
 * Hands out Retrofit services bound to the app's API base URL.
 */
public interface IRepositoryManager {

    <T> T obtainRetrofitService(Class<T> service);
}
