// Stand-in for Minecraft's NbtCompound: typed values by key; not the game's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class class_2487 {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void method_10569(String key, int value) { values.put(key, value); }
    public int method_10550(String key) { return values.get(key) instanceof Integer i ? i : 0; }
    public void method_10556(String key, boolean value) { values.put(key, value); }
    public boolean method_10577(String key) { return values.get(key) instanceof Boolean b && b; }
    public void method_25927(String key, UUID value) { values.put(key, value); }
    public UUID method_25926(String key) { return (UUID) values.get(key); }
    public boolean method_25928(String key) { return values.get(key) instanceof UUID; }
    public void putString(String key, String value) { values.put(key, value); }
    public String getString(String key) { return values.get(key) instanceof String s ? s : ""; }
    public void putList(String key, List<class_2487> list) { values.put(key, new ArrayList<>(list)); }

    @SuppressWarnings("unchecked")
    public List<class_2487> getList(String key) {
        return values.get(key) instanceof List<?> list ? (List<class_2487>) list : new ArrayList<>();
    }

    /** Type ids as the game numbers them: 1 byte (boolean), 3 int, 8 string, 9 list, 11 int array (UUID). */
    public boolean method_10573(String key, int type) {
        Object value = values.get(key);
        int actual = value instanceof Boolean ? 1 : value instanceof Integer ? 3 : value instanceof String ? 8
                : value instanceof List ? 9 : value instanceof UUID ? 11 : 0;
        // The game also treats type 99 as any number type, which matches nothing here.
        return value != null && actual == type;
    }

    @Override
    public String toString() { return values.toString(); }
}
