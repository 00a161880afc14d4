package me.welmelix.bukkit.helpmessage;

/**
 * Has no members; the commands use the Main in me.welmelix.helpmessage instead.
 */
public class Main {
}
