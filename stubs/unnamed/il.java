// Stand-in of Minecraft 1.6.4 for running DorroTec here (see README): the server's command manager.
package unnamed;

import cpw.mods.fml.common.FMLLog;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class il
{
	private final Map<String, z> commands = new HashMap<String, z>();

	public z a(z command)
	{
		commands.put(command.c(), command);
		return command;
	}

	/** runs a typed line, such as "/dorrotec-test 0"; returns whether a command ran to its end */
	public boolean executeCommand(ICommandSender sender, String line)
	{
		String[] words = line.replaceFirst("^/", "").trim().split(" +");
		z command = commands.get(words[0]);
		if (command == null)
		{
			FMLLog.info("%s: Unknown command. Try /help for a list of commands", sender.getCommandSenderName());
			return false;
		}
		try
		{
			command.b((ad) sender, Arrays.copyOfRange(words, 1, words.length));
			return true;
		}
		catch (CommandException e)
		{
			FMLLog.info("%s: %s", sender.getCommandSenderName(), e.getMessage());
			return false;
		}
	}
}
