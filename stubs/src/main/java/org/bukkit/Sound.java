// Stand-in for the Bukkit API.
package org.bukkit;

public enum Sound {
    CHICKEN_EGG_POP
}
