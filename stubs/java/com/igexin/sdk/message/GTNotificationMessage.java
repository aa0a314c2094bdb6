/* Stand-in for the Getui push SDK (not served on Maven Central): notification message (the app reads no members). */
package com.igexin.sdk.message;

public class GTNotificationMessage {
}
