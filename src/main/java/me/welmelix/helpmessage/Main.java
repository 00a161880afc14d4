/*
 * Proxy plugin entry point that loads two help texts and registers the commands that show them. On
 * enable, it stores itself as the shared instance and writes a default config.yml if the folder or
 * file is missing. It then reads both string lists into public fields and registers Ajuda and
 * HelpMe, which read those fields through getInstance.
 */
package me.welmelix.helpmessage;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import net.md_5.bungee.BungeeCord;
import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.api.plugin.Plugin;
import net.md_5.bungee.config.Configuration;
import net.md_5.bungee.config.ConfigurationProvider;
import net.md_5.bungee.config.YamlConfiguration;

public class Main extends Plugin {

    /**
     * Null until onEnable runs, so getInstance returns null before the plugin is enabled.
     */
    private static Main instance;

    /**
     * Lines under the mensagem key, read by Ajuda; each enable appends to this list.
     */
    public ArrayList<String> mensagem = new ArrayList<>();
    public ArrayList<String> mensagem_sec = new ArrayList<>();

    @Override
    public void onEnable() {
        setInstance(this);
        File file = new File(getDataFolder().getPath(), "config.yml");
        try {
            // Caso o arquivo não exista, será criado.
            if (!getDataFolder().exists() || !file.exists()) {
                getDataFolder().mkdir();
                file.createNewFile();
                file.mkdir();
                // Loading the newly created empty file gives a blank Configuration for the
                // defaults to be set on.
                Configuration config = ConfigurationProvider.getProvider(YamlConfiguration.class).load(file);
                ArrayList<String> message = new ArrayList<>();
                // Empty strings become blank chat lines around the block; § starts a Minecraft
                // colour code such as §7 or §e.
                message.add("");
                message.add("§7======= §aA J U D A §7=======");
                message.add("");
                message.add("§eUse ALT+Tecla +/= para adicionar o §!");
                message.add("§eUse /ajuda ou /helpme para ver essa mensagem!");
                message.add("§eVocê que usa meu plugin, você mesmo, lindo!");
                message.add("§eAcho que por aqui já basta de exemplos né?");
                message.add("");
                config.set("mensagem", message);
                ArrayList<String> secondaryMessage = new ArrayList<>();
                secondaryMessage.add("");
                secondaryMessage.add("§7======= §aH E L P M E §7=======");
                secondaryMessage.add("");
                secondaryMessage.add("§eUse ALT+Tecla +/= para adicionar o §!");
                secondaryMessage.add("§eUse /ajuda ou /helpme para ver essa mensagem!");
                secondaryMessage.add("§eVocê que usa meu plugin, você mesmo, lindo!");
                secondaryMessage.add("§eAcho que por aqui já basta de exemplos né?");
                secondaryMessage.add("");
                config.set("mensagemsecundaria", secondaryMessage);
                // Saving the defaults lets the load below run the same way for new and existing
                // files.
                ConfigurationProvider.getProvider(YamlConfiguration.class).save(config, file);
            }
            // Caso exista, será carregado as configurações.
            Configuration config = ConfigurationProvider.getProvider(YamlConfiguration.class).load(file);
            for (String linha : config.getStringList("mensagem")) {
                mensagem.add(linha);
            }
            for (String linha : config.getStringList("mensagemsecundaria")) {
                mensagem_sec.add(linha);
            }
        } catch (IOException e) {
            BungeeCord.getInstance().getConsole().sendMessage(new TextComponent("§c[ExampleStopBungee] Ocorreu um erro grave ao criar os arquivos!"));
            e.printStackTrace();
        }
        // Commands are registered after the lists are loaded, so their first use sees the config
        // contents.
        BungeeCord.getInstance().getPluginManager().registerCommand(this, new Ajuda());
        BungeeCord.getInstance().getPluginManager().registerCommand(this, new HelpMe());
        BungeeCord.getInstance().getConsole().sendMessage(new TextComponent("[ExampleStopBungee] §2Ativado com sucesso!"));
        BungeeCord.getInstance().getConsole().sendMessage(new TextComponent("[ExampleStopBungee] §cObrigado por usar :D"));
    }

    public static Main getInstance() {
        return instance;
    }

    private static void setInstance(Main instance) {
        Main.instance = instance;
    }

}
