/*
 * Checks how a BNBGamingCommand passes work to its sub-commands. The first word picks a
 * sub-command by name or alias in any case, and the other words go to it. func_82358_a's index is
 * moved down by one for the sub-command. With no words or an unknown word, the sender gets a usage
 * line, and no sub-command runs.
 */
package com.pelravia.lib.command;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pelravia.lib.TestHost;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import net.minecraft.command.ICommandSender;
import net.minecraft.server.MinecraftServer;

import org.junit.Before;
import org.junit.Test;

public class BNBGamingCommandTest {

    static class SubCommand extends BNBGamingCommand {
        String[] ran;
        /**
         * -1 means func_82358_a was never asked.
         */
        int askedIndex = -1;

        SubCommand(String name, String... aliases) {
            // The aliases go into a new ArrayList and the sub-command map is empty, since these
            // sub-commands have none of their own.
            super(name, new ArrayList<String>(Arrays.asList(aliases)), new HashMap<String, BNBGamingCommand>());
        }

        @Override
        public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) {
            this.ran = args;
        }

        @Override
        public boolean func_82358_a(String[] args, int index) {
            this.askedIndex = index;
            // True when an argument exists at the index. With two words and index 1 shifted to 0,
            // that is true.
            return args.length > index;
        }
    }

    private final MinecraftServer server = new MinecraftServer("world");
    private final List<String> sent = new ArrayList<String>();
    private final ICommandSender sender = component -> sent.add(component.func_150260_c());
    private final SubCommand a = new SubCommand("a");
    private final SubCommand b = new SubCommand("b", "bee");
    private final BNBGamingCommand command = new BNBGamingCommand("cmd") {};

    @Before
    public void setUp() {
        TestHost.startLib();
        // JUnit builds a new test object for each test, so a, b and command are fresh here and no
        // sub-command carries a ran value over.
        BNBGamingCommand.putForAllAliases(a, command.subCommands);
        BNBGamingCommand.putForAllAliases(b, command.subCommands);
    }

    @Test
    public void serverRunsTheSubCommandNamedByTheFirstWord() {
        // A selects a in any case, and only x and y reach it.
        command.func_184881_a(server, sender, new String[] { "A", "x", "y" });
        assertArrayEquals(new String[] { "x", "y" }, a.ran);
        // The alias BEE selects b, and an empty array, not null, reaches it.
        command.func_184881_a(server, sender, new String[] { "BEE" });
        assertArrayEquals(new String[0], b.ran);
        assertTrue(sent.isEmpty());
    }

    @Test
    public void noWordsOrAnUnknownWordSendUsage() {
        command.func_184881_a(server, sender, new String[0]);
        command.func_184881_a(server, sender, new String[] { "c", "x" });
        // The usage line names the sub-commands a and b but not the alias bee.
        assertEquals(Arrays.asList("Usage: /cmd (b|a) ..", "Usage: /cmd (b|a) .."), sent);
        assertNull(a.ran);
        assertNull(b.ran);
    }

    @Test
    public void usernameIndexIsShiftedToTheSubCommand() {
        // Index 1 in the command's words becomes index 0 for the sub-command, as askedIndex shows.
        assertTrue(command.func_82358_a(new String[] { "a", "player" }, 1));
        assertEquals(0, a.askedIndex);
        // With no words or an unknown first word there is no sub-command to ask, and the answer is
        // false.
        assertFalse(command.func_82358_a(new String[0], 0));
        assertFalse(command.func_82358_a(new String[] { "c", "player" }, 1));
    }
}
