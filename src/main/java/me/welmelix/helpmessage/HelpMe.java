/*
 * Defines the helpme proxy command, which sends its sender each line of mensagem_sec, filled from
 * the mensagemsecundaria config key.
 */
package me.welmelix.helpmessage;

import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.api.plugin.Command;

public class HelpMe extends Command {

    public HelpMe() {
        super("helpme");
    }

    @Override
    public void execute(CommandSender sender, String[] args) {
        // Only a bare /helpme replies; with arguments, or an empty list, nothing is sent.
        if(args.length == 0){
            for(String linha : Main.getInstance().mensagem_sec){
                sender.sendMessage(new TextComponent(linha));
            }
            return;
        }
    }
}
