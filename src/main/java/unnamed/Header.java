/*
 * Immutable name and value pair with value-based equality, a hash from both strings and a readable
 * toString.
 */
package unnamed;

import android.text.TextUtils;

public final class Header {
    public final String name;
    public final String value;

    public Header(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public final String getName() {
        return this.name;
    }

    public final String getValue() {
        return this.value;
    }

    public boolean equals(Object object) {
        boolean bl = true;
        if (this == object) {
            return true;
        }
        if (object == null || Header.class != object.getClass()) {
            return false;
        }
        object = (Header)object;
        // TextUtils.equals counts two nulls as equal, so headers with null fields can still
        // compare equal.
        if (!TextUtils.equals((CharSequence)this.name, (CharSequence)((Header)object).name) || !TextUtils.equals((CharSequence)this.value, (CharSequence)((Header)object).value)) {
            bl = false;
        }
        return bl;
    }

    public int hashCode() {
        // Unlike equals, this calls hashCode on both fields, so a null name or value throws
        // NullPointerException here.
        return this.name.hashCode() * 31 + this.value.hashCode();
    }

    /**
     * For name Accept and value text/html this gives Header[name=Accept,value=text/html].
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Header[name=");
        stringBuilder.append(this.name);
        stringBuilder.append(",value=");
        stringBuilder.append(this.value);
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
