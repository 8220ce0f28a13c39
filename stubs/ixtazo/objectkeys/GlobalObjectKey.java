// Stands in for the platform runtime's GlobalObjectKey.
package ixtazo.objectkeys;

public final class GlobalObjectKey
{
    private final String ownerKey;
    private final String key;

    private GlobalObjectKey(String ownerKey, String key)
    {
        this.ownerKey = ownerKey;
        this.key = key;
    }

    /**
     * Parses a key text "ownerKey*key" into its two parts.
     */
    public static GlobalObjectKey parse(String text)
    {
        int star = text.indexOf('*');
        return new GlobalObjectKey(text.substring(0, star), text.substring(star + 1));
    }

    public boolean equals(Object obj)
    {
        if (!(obj instanceof GlobalObjectKey))
            return false;
        GlobalObjectKey other = (GlobalObjectKey) obj;
        return ownerKey.equals(other.ownerKey) && key.equals(other.key);
    }

    public int hashCode()
    {
        return ownerKey.hashCode() * 31 + key.hashCode();
    }
}
