/*
 * Defines the ajuda proxy command, which sends its sender each line of the plugin's mensagem list.
 */
package me.welmelix.helpmessage;

import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.api.plugin.Command;

public class Ajuda extends Command {

    public Ajuda() {
        super("ajuda");
    }

    @Override
    public void execute(CommandSender sender, String[] args) {
        // Only a bare /ajuda replies, with one chat message per stored line; any argument makes it
        // do nothing.
        if (args.length == 0) {
            for (String linha : Main.getInstance().mensagem) {
                sender.sendMessage(new TextComponent(linha));
            }
            return;
        }
    }
}
