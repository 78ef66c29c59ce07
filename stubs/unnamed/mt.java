// Stand-in of Minecraft 1.6.4 for running DorroTec here (see README): IconRegister, one texture atlas.
package unnamed;

import cpw.mods.fml.common.FMLLog;

public class mt
{
	private final String folder;
	private int slots;

	/** folder: blocks or items */
	public mt(String folder)
	{
		this.folder = folder;
	}

	/** a name mod:x is looked for at assets/mod/textures/folder/x.png */
	public ms a(String name)
	{
		int colon = name == null ? -1 : name.indexOf(':');
		if (colon > 0 && mt.class.getResource("/assets/" + name.substring(0, colon) + "/textures/" + folder + "/" + name.substring(colon + 1) + ".png") == null)
			FMLLog.warning("Missing texture %s", name);
		return new ms(slots++);
	}
}
