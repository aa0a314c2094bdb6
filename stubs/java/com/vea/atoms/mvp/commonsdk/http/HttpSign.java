/* Stand-in for the maker's framework com.vea.atoms.mvp (not published): written from how this app calls it. */
package com.vea.atoms.mvp.commonsdk.http;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.TreeMap;

/**
 * Request signature: lowercase MD5 hex of METHOD + path + "k1=v1&k2=v2..." over the request
 * object's non-null fields (its class and superclasses, static fields and "sign" skipped), sorted
 * by name. Used as HttpSign.getInstance().put(Req.class, req).getSign("GET", "/api/...").
 */
public final class HttpSign {

    private static final HttpSign INSTANCE = new HttpSign();

    private Class<?> mClass;
    private Object mRequest;

    private HttpSign() {
    }

    public static HttpSign getInstance() {
        return INSTANCE;
    }

    public synchronized <T> HttpSign put(Class<T> clazz, T request) {
        mClass = clazz;
        mRequest = request;
        return this;
    }

    public synchronized String getSign(String method, String path) {
        TreeMap<String, String> params = new TreeMap<>();
        for (Class<?> c = mClass; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()
                        || "sign".equals(field.getName()) || params.containsKey(field.getName())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Object value = field.get(mRequest);
                    if (value != null) {
                        params.put(field.getName(), String.valueOf(value));
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        StringBuilder sb = new StringBuilder().append(method).append(path);
        boolean first = true;
        for (java.util.Map.Entry<String, String> e : params.entrySet()) {
            if (!first) sb.append('&');
            sb.append(e.getKey()).append('=').append(e.getValue());
            first = false;
        }
        mClass = null;
        mRequest = null;
        return md5(sb.toString());
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(Charset.forName("UTF-8")));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
