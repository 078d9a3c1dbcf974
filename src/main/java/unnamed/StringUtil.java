/*
 * Joins two strings; a null argument becomes the text "null".
 */
package unnamed;

/** String helpers. */
public class StringUtil {
    public static String concat(String first, String second) {
        return first + second;
    }
}
