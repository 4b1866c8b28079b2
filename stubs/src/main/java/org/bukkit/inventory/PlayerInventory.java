// Stand-in for the Bukkit API: prints the armor slots, helmet first, "-" if empty.
package org.bukkit.inventory;

public class PlayerInventory {
    /**
     * Only the four armor slots exist here; Bukkit's inventory also holds the main slots.
     */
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

    @Override
    public String toString() {
        StringBuilder worn = new StringBuilder();
        for (ItemStack item : new ItemStack[] {helmet, chestplate, leggings, boots}) {
            worn.append(item == null ? " -" : " " + item.getType());
        }
        return worn.toString();
    }
}
