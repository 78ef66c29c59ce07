// Stand-in of Minecraft 1.6.4 for running DorroTec here (see README): a command that can't go on.
package unnamed;

public class CommandException extends RuntimeException
{
	public CommandException(String message)
	{
		super(message);
	}
}
