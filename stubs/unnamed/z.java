// Stand-in of Minecraft 1.6.4 for running DorroTec here (see README): CommandBase.
package unnamed;

public abstract class z
{
	/** the command's name */
	public abstract String c();

	public abstract String c(ad sender);

	/** required permission level */
	public abstract int a();

	public abstract void b(ad sender, String[] args);

	/** parseIntWithMin */
	public static int a(ad sender, String text, int min)
	{
		int value;
		try
		{
			value = Integer.parseInt(text);
		}
		catch (NumberFormatException e)
		{
			throw new CommandException("'" + text + "' is not a valid number");
		}
		if (value < min)
			throw new CommandException("The number you have entered (" + value + ") is too small, it must be at least " + min);
		return value;
	}
}
