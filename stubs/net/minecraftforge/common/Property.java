// Stand-in of Forge for Minecraft 1.6.4 for running DorroTec here (see README): one value of a config file.
package net.minecraftforge.common;

public class Property
{
	private final String value;

	public Property(String value)
	{
		this.value = value;
	}

	public int getInt()
	{
		return Integer.parseInt(value.trim());
	}
}
