package ws.galrarex.util.io;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import ws.galrarex.util.bean.BeanFactory;
import ws.galrarex.util.bean.lang.StringBean;
import ws.galrarex.util.lang.CollectionFactory;
import ws.galrarex.util.security.ChecksumUtils;

/**
 * {@code Preferences} is a wrapper for java.util.prefs.Preferences that
 * provides utility methods servicing Strings, Lists, Arrays, and Maps instead
 * of just Strings, in addition to providing a few other utility methods.
 *
 */
public final class Preferences
{
    private Preferences() {}
    
    /**
     * Gets a persisted string value.
     *
     * @param keySet  The KeySet to fetch values for
     * @param key  Non-null, non-empty key
     * @param def  Value to return if the key is not found
     * @return The persisted value associated with the specified key,
     *   or the specified default value
     */
    public static String get(Class<?> keySet, String key, String def)
    {
        // The same hashing runs on every get and put, so a long key maps to the same stored key
        // both ways.
        key = hash(key);
        return getPreferencesNode(keySet).get(key, def);
    }

    /**
     * Persists a string value.
     *
     * @param keySet  The KeySet to retrieve this value
     * @param key  Non-null, non-empty key
     * @param value  The value to set
     */
    public static void put(Class<?> keySet, String key, String value)
    {
        key = hash(key);
        getPreferencesNode(keySet).put(key, value);
    }
    
    /**
     * Gets a persisted int value.
     *
     * @param keySet  The KeySet to retrieve this value
     * @param key  Non-null, non-empty key
     * @param def  Value to return if the key is not found
     * @return The persisted value associated with the specified key,
     *   or the specified default value
     */
    public static int get(Class<?> keySet, String key, int def)
    {
        key = hash(key);
        return getPreferencesNode(keySet).getInt(key, def);
    }

    /**
     * Persists an int value.
     *
     * @param keySet  The KeySet to retrieve this value
     * @param key  Non-null, non-empty key
     * @param value  The value to set
     */
    public static void put(Class<?> keySet, String key, int value)
    {
        key = hash(key);
        getPreferencesNode(keySet).putInt(key, value);
    }
    
    /**
     * Gets a persisted list of {@code StringBean}s.
     *
     * @param keySet  The KeySet to fetch values for
     * @param key  Non-null, non-empty key
     * @return The (possibly empty) list of persisted values.  This
     *   method will never return {@code null}
     */
    public static List<StringBean> getStringBeans(Class<?> keySet, String key)
    {
        final List<StringBean> retval = new ArrayList<StringBean>();
        for (String value : getStringArray(keySet, key)) {
            StringBean bean = BeanFactory.newBean(StringBean.class);
            bean.setProp(value);
            retval.add(bean);
        }
        
        return retval;
    }
    
    /**
     * Gets a persisted array of Strings.
     *
     * @param keySet  The KeySet to fetch values for
     * @param key  Non-null, non-empty key
     * @return The (possibly empty) array of persisted values.  This
     *   method will never return {@code null}
     */
    public static String[] getStringArray(Class<?> keySet, String key)
    {
        key = hash(key);
        
        final String value = getPreferencesNode(keySet).get(key, null);
        // An absent key and an empty stored string both read as a zero-length array. This matches
        // how putStringArray stores an empty array.
        if (null == value || value.isEmpty()) {
            // empty String array
            return (String[]) Array.newInstance(String.class, 0);
        } else {
            // The delimiter is quoted because "$" is a regex metacharacter and split takes a
            // regex.
            final String[] values = value.split(Pattern.quote(ARRAY_DELIM));
            for (int i = 0; i < values.length; i++) {
                // Turns the null placeholder back into null, so null elements round-trip.
                values[i] = unmarshal(values[i]);
            }

            return values;
        }
    }
    
    /**
     * Persists an array of Strings.
     *
     * @param keySet  The KeySet to retrieve this value
     * @param key  Non-null, non-empty key
     * @param value  The value to set, non-null; elements may be null
     */
    public static void putStringArray(Class<?> keySet, String key, String[] value)
    {
        key = hash(key);
        
        // An empty array is stored as "", never as a missing key.
        if (0 == value.length) {
            // Zero-length string
            getPreferencesNode(keySet).put(key, "");
        } else {
            final StringBuilder marshaledValue = new StringBuilder();
            // Delimiters go only between elements, never at the end. For example {"a", null, "b"}
            // is stored as "a#$ARR$##$NULL$##$ARR$#b".
            for (int i = 0; i < value.length - 1; i++) {
                marshaledValue.append(marshal(value[i])).append(ARRAY_DELIM);
            }
            marshaledValue.append(marshal(value[value.length - 1]));
            getPreferencesNode(keySet).put(key, marshaledValue.toString());
        }
    }
    
    /**
     * Appends an item to the beginning of a String array.  If the item
     * already exists in the array, it will only add one item to the
     * beginning of the array.
     * 
     * @param keySet  The KeySet to retrieve this value
     * @param key  Non-null, non-empty key
     * @param newValue  Maybe null
     */
    public static void appendToStringArray(Class<?> keySet, String key, String newValue)
    {
        final List<String> values = CollectionFactory.toList(getStringArray(keySet, key));
        // List.remove drops only the first equal element (null included). Inserting at 0 then
        // moves the value to the front rather than duplicating it.
        values.remove(newValue);
        values.add(0, newValue);
        
        putStringArray(keySet, key, CollectionFactory.toArray(String.class, values));
    }
    
    /**
     * Returns a map of (String, String) associations.
     * 
     * @param keySet  The KeySet to retrieve this value
     * @param key  Non-null, non-empty key
     * @return Map of String -> String
     */
    public static Map<String, String> getStringMap(Class<?> keySet, String key)
    {
        key = hash(key);
        
        // The default "" splits into one empty entry, which fails the two-part check below, so a
        // missing key gives an empty map.
        final String value = getPreferencesNode(keySet).get(key, "");
        final String[] entries = value.split(Pattern.quote(ARRAY_DELIM));
        final Map<String, String> map = new HashMap<String, String>(entries.length);
        for (String entry : entries) {
            // The delimiter is passed as a regex unquoted. Its characters "," and "Y" are not
            // metacharacters, so they match literally. Entries that do not split into exactly two
            // parts are skipped.
            final String[] keyValue = entry.split(KEY_VALUE_DELIM);
            if (2 == keyValue.length) {
                // If a key appears twice, the later entry overwrites the earlier one.
                map.put(unmarshal(keyValue[0]), unmarshal(keyValue[1]));
            }
        }
        
        return map;
    }
    
    /**
     * Persists a map of (String, String) associations.
     * 
     * @param keySet  The KeySet to retrieve this value
     * @param key  Non-null, non-empty key
     * @param value  Map of String -> String; may be empty
     */
    public static void putStringMap(Class<?> keySet, String key, Map<String, String> value)
    {
        key = hash(key);
        
        if (0 == value.size()) {
            // Zero-length string
            getPreferencesNode(keySet).put(key, "");
        } else {
            final StringBuilder marshaledValue = new StringBuilder();
            int i = 0;
            for (Map.Entry<String, String> e : value.entrySet()) {
                // i counts entries written so far, so a delimiter follows every entry but the
                // last. Three entries get two delimiters.
                i++;
                
                marshaledValue
                        .append(marshal(e.getKey()))
                        .append(KEY_VALUE_DELIM)
                        .append(marshal(e.getValue())
                );
                
                if (value.size() > i) {
                    marshaledValue.append(ARRAY_DELIM);
                }
            }
            
            getPreferencesNode(keySet).put(key, marshaledValue.toString());
        }
    }
    
    /**
     * Gets or creates a node for this keyset.
     * 
     * @param keySet
     * @return Preferences
     */
    private static java.util.prefs.Preferences getPreferencesNode(Class<?> keySet)
    {
        // One node per keySet: a child of the class's package node, named by its simple name. The
        // name is hashed too, since node names share the 80-character limit of java.util.prefs.
        final java.util.prefs.Preferences prefs = java.util.prefs.Preferences.userNodeForPackage(keySet);
        return prefs.node(hash(keySet.getSimpleName()));
    }
    
    /**
     * Hashes long keys.
     * 
     * @param key
     * @return Safe key
     */
    private static String hash(String key)
    {
        // Keys up to 80 characters, the java.util.prefs key limit, are kept as is. Keys of 81 or
        // more are replaced by their MD5 checksum.
        return (80 < key.length())
            ? ChecksumUtils.generateMd5(key)
            : key;
    }
    
    /**
     * Marshals a string value for persistence.
     * 
     * @param s  May be null
     * @return Placeholder for Null or the specified value
     */
    private static String marshal(String s)
    {
        // java.util.prefs rejects null values, so null is stored as a placeholder string.
        return (null == s)
            ? NULL_PLACEHOLDER
            : s;
    }
    
    /**
     * Unmarshals a string value from persistence.
     * 
     * @param s  Non-null
     * @return Null if the String is equal to the Placeholder for Null,
     *   otherwise return the value passed in
     */
    private static String unmarshal(String s)
    {
        return (NULL_PLACEHOLDER.equals(s))
            ? null
            : s;
    }
    
    
    /**
     * These strings are part of the stored format. Changing them makes already persisted arrays
     * and maps unreadable.
     */
    private static final String ARRAY_DELIM = "#$ARR$#";
    private static final String KEY_VALUE_DELIM = ",Y,Y,";
    private static final String NULL_PLACEHOLDER = "#$NULL$#";
}
