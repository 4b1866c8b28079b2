// Stand-in for the Bukkit API: a player's four armor slots.
package org.bukkit.inventory;

public class PlayerInventory {
    private ItemStack helmet, chestplate, leggings, boots;

    public void setHelmet(ItemStack item) {
        helmet = item;
    }

    public void setChestplate(ItemStack item) {
        chestplate = item;
    }

    public void setLeggings(ItemStack item) {
        leggings = item;
    }

    public void setBoots(ItemStack item) {
        boots = item;
    }

    /** Helmet first, boots last; an empty slot is null. */
    public ItemStack[] getArmor() {
        return new ItemStack[] {helmet, chestplate, leggings, boots};
    }
}
