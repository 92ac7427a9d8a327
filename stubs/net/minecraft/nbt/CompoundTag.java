// Minecraft stand-in.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Number> tags = new HashMap<>();
    public void m_128379_(String key, boolean value) { tags.put(key, (byte) (value ? 1 : 0)); }
    public void m_128376_(String key, short value) { tags.put(key, value); }
    public void m_128344_(String key, byte value) { tags.put(key, value); }
    public void m_128405_(String key, int value) { tags.put(key, value); }
    public boolean m_128471_(String key) { return m_128445_(key) != 0; }
    /**
     * Ignores type, so any stored key matches, whereas Minecraft's CompoundTag also checks the tag
     * type.
     */
    public boolean m_128425_(String key, int type) { return tags.containsKey(key); }
    public short m_128448_(String key) { return tags.getOrDefault(key, 0).shortValue(); }
    public byte m_128445_(String key) { return tags.getOrDefault(key, 0).byteValue(); }
    public int m_128451_(String key) { return tags.getOrDefault(key, 0).intValue(); }
}
