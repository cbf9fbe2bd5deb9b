/*
 * Stand-in for the GetSocial SDK's (v7, not served) JSON key annotation on the fields of its
 * models and queries; the in-memory stand-in serializes nothing, so nothing reads it.
 */
package im.getsocial.sdk.json.serializer;

public @interface Key {
    String value();
}
