// Stand-in of Minecraft 1.6.4 for running DorroTec here (see README): a block's step sound.
package unnamed;

public class StepSound
{
	public final String stepSoundName;

	public StepSound(String name)
	{
		stepSoundName = name;
	}
}
