/*
 * Checks the plugin end to end on the stub Bukkit server: each test loads it with a temporary
 * plugins folder, sends commands through Server.dispatchCommand and compares what the sender
 * received with what was logged. Log lines reach the log list through one handler attached before
 * each test to two loggers. Player replies are gathered by a lambda that implements the sender's
 * single sendMessage method.
 */
package com.syvoto.playerserverinformation;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class MainTest {

    /**
     * Separator that opens and closes each address reply; the "§b" prefix is a Minecraft color
     * code.
     */
    static final String BAR = "§b▂▃▅▆▇▇▆▅▃▂▂▃▅▆▇▇▆▅▃▂▂▃▅▆▇▇▆▅▃▂";

    @TempDir
    Path plugins;
    Server server = new Server();
    List<String> log = new ArrayList<>();
    /**
     * Both loggers are watched, so enable, disable and refusal messages are caught whether the
     * plugin writes to its own named logger or to the server logger.
     */
    Logger[] loggers = {Logger.getLogger("PlayerServerInformation"), Bukkit.getLogger()};
    Handler handler = new Handler() {
        public void publish(LogRecord record) {
            log.add(record.getMessage());
        }

        public void flush() {
        }

        public void close() {
        }
    };

    @BeforeEach
    void listen() {
        for (Logger logger : loggers) {
            logger.addHandler(handler);
        }
    }

    /**
     * Dispatches line as a player and returns every reply sent to that player, in order.
     */
    List<String> run(String line) {
        List<String> messages = new ArrayList<>();
        Player player = messages::add;
        server.dispatchCommand(player, line);
        return messages;
    }

    @Test
    void enableLogsAndWritesConfigOnceAndDisableLogs() throws Exception {
        JavaPlugin plugin = server.loadPlugin(plugins);
        Path config = plugins.resolve("PlayerServerInformation/config.yml");
        // The first enable must copy the bundled config.yml unchanged into the plugin's data
        // folder.
        assertEquals(new String(getClass().getResourceAsStream("/config.yml").readAllBytes()), Files.readString(config));
        plugin.onDisable();
        assertEquals(List.of("PlayerServerInformation V1.0 by [Syvoto] has been enabled!",
                "PlayerServerInformation V1.0 by [Syvoto] has been disabled!"), log);

        String edited = "WebAddress: '&aplay.test'\nTSAddress: ts.test\nStoreAddress: '&cshop.test'\n";
        Files.writeString(config, edited);
        server = new Server();
        server.loadPlugin(plugins);
        // Loading again must leave an existing config.yml exactly as it was.
        assertEquals(edited, Files.readString(config));
        // Index 3 is the address line (bar, blank, heading, address, blank, bar), and the "&a" in
        // the file must come out as "§a".
        assertEquals("§aplay.test", run("website").get(3));
        assertEquals("ts.test", run("teamspeak").get(3));
        assertEquals("§cshop.test", run("store").get(3));
    }

    @ParameterizedTest
    @CsvSource({"website, Our Website:, www.example.com", "teamspeak, Our Teamspeak Server:, ts.example.com",
            "store, Our Store:, store.example.com"})
    void addressCommandsShowTheirAddress(String command, String heading, String address) throws Exception {
        server.loadPlugin(plugins);
        assertEquals(List.of(BAR, " ", "§7" + heading, "§b" + address, " ", BAR), run(command));
    }

    @Test
    void psiShowsVersionAndAuthors() throws Exception {
        server.loadPlugin(plugins);
        String bar = "§b▂▂▃▅▆▇▇▆▅▃▂▂";
        assertEquals(List.of(bar, " ", "§6PlayerServerInformation V1.0", "§9Made by §e[Syvoto]", " ", bar), run("psi"));
    }

    @Test
    void consoleIsSentNothingAndTheLogIsTold() throws Exception {
        server.loadPlugin(plugins);
        // Drops the enable message so that only the refusals are compared.
        log.clear();
        List<String> messages = new ArrayList<>();
        CommandSender console = messages::add;
        for (String command : new String[] {"website", "teamspeak", "store", "psi"}) {
            server.dispatchCommand(console, command);
        }
        // Console senders must receive no reply at all; each refusal goes to the log instead.
        assertEquals(List.of(), messages);
        assertEquals(List.of("You must be a player!", "You must be a player!", "You must be a player!",
                "You must be a player!"), log);
    }
}
