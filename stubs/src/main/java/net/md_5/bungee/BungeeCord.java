/*
 * Enables plugins once, then reads standard input until it ends, taking each line as a command
 * name followed by space-separated arguments.
 */
package net.md_5.bungee;

import java.io.*;
import java.net.*;
import java.util.*;
import java.util.logging.Logger;

import net.md_5.bungee.api.*;
import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.config.*;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.*;
import net.md_5.bungee.api.scheduler.TaskScheduler;

/**
 * Stand-in for the BungeeCord proxy, which no registry serves. It loads and enables the jars in
 * plugins/ of the working folder, then runs each line of standard input as a console command.
 * It has no network, players or servers.
 */
public class BungeeCord extends ProxyServer {

    private final Logger logger = Logger.getLogger("BungeeCord");
    private final PluginManager pluginManager = new PluginManager(this);
    private final CommandSender console = new CommandSender() {
        public String getName() { return "CONSOLE"; }
        public void sendMessage(String message) { System.out.println(message); }
        public void sendMessages(String... messages) { for (String message : messages) sendMessage(message); }
        public void sendMessage(BaseComponent... message) { sendMessage(BaseComponent.toPlainText(message)); }
        public void sendMessage(BaseComponent message) { sendMessage(message.toPlainText()); }
        public Collection<String> getGroups() { return null; }
        public void addGroups(String... groups) { }
        public void removeGroups(String... groups) { }
        public boolean hasPermission(String permission) { return true; }
        public void setPermission(String permission, boolean value) { }
        public Collection<String> getPermissions() { return null; }
    };

    public static BungeeCord getInstance() {
        return (BungeeCord) ProxyServer.getInstance();
    }

    public static void main(String[] args) throws IOException {
        BungeeCord proxy = new BungeeCord();
        ProxyServer.setInstance(proxy);
        proxy.getPluginsFolder().mkdir();
        proxy.pluginManager.detectPlugins(proxy.getPluginsFolder());
        proxy.pluginManager.loadPlugins();
        proxy.pluginManager.enablePlugins();
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = input.readLine()) != null; ) {
            String[] words = line.trim().split(" +");
            Command command = null;
            for (Map.Entry<String, Command> entry : proxy.pluginManager.getCommands()) {
                // Names match exactly, case included, whereas BungeeCord lowercases the typed name
                // before looking it up.
                if (entry.getKey().equals(words[0])) {
                    command = entry.getValue();
                }
            }
            if (command == null) {
                proxy.console.sendMessage("Command not found: " + words[0]);
            } else {
                command.execute(proxy.console, Arrays.copyOfRange(words, 1, words.length));
            }
        }
    }

    public String getName() { return "BungeeCord"; }
    public String getVersion() { return "stand-in"; }
    public Logger getLogger() { return logger; }
    public PluginManager getPluginManager() { return pluginManager; }
    public File getPluginsFolder() { return new File("plugins"); }
    public CommandSender getConsole() { return console; }
    /**
     * Returns the key unchanged, where BungeeCord formats a message from its bundle with the
     * arguments.
     */
    public String getTranslation(String name, Object... args) { return name; }
    public Collection<ProxiedPlayer> getPlayers() { return null; }
    public ProxiedPlayer getPlayer(String name) { return null; }
    public ProxiedPlayer getPlayer(UUID uuid) { return null; }
    public Map<String, ServerInfo> getServers() { return null; }
    public ServerInfo getServerInfo(String name) { return null; }
    public ConfigurationAdapter getConfigurationAdapter() { return null; }
    public void setConfigurationAdapter(ConfigurationAdapter adapter) { }
    public ReconnectHandler getReconnectHandler() { return null; }
    public void setReconnectHandler(ReconnectHandler handler) { }
    public void stop() { }
    public void stop(String reason) { }
    public void registerChannel(String channel) { }
    public void unregisterChannel(String channel) { }
    public Collection<String> getChannels() { return null; }
    public String getGameVersion() { return null; }
    public int getProtocolVersion() { return 0; }
    public ServerInfo constructServerInfo(String name, InetSocketAddress address, String motd, boolean restricted) { return null; }
    public ServerInfo constructServerInfo(String name, SocketAddress address, String motd, boolean restricted) { return null; }
    /**
     * Null here, so plugins that schedule tasks fail; BungeeCord returns a working scheduler.
     */
    public TaskScheduler getScheduler() { return null; }
    public int getOnlineCount() { return 0; }
    public void broadcast(String message) { }
    public void broadcast(BaseComponent... message) { }
    public void broadcast(BaseComponent message) { }
    public Collection<String> getDisabledCommands() { return null; }
    public ProxyConfig getConfig() { return null; }
    public Collection<ProxiedPlayer> matchPlayer(String name) { return null; }
    public Title createTitle() { return null; }
    public Unsafe unsafe() { return null; }
}
