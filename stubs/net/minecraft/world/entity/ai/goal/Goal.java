// Minecraft stand-in.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public class Goal {
    public EnumSet<Flag> flags = EnumSet.noneOf(Flag.class);
    public void m_7021_(EnumSet<Flag> flags) { this.flags = flags; }
    /**
     * False here, while Minecraft's Goal leaves this abstract.
     */
    public boolean m_8036_() { return false; }

    public enum Flag { MOVE }
}
