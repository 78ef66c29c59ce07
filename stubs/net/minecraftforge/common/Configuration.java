// Stand-in of Forge for Minecraft 1.6.4 for running DorroTec here (see README): a config file of
// category.key=value lines.
package net.minecraftforge.common;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.Writer;
import java.util.Properties;

public class Configuration
{
	private final File file;
	private final Properties values = new Properties();

	public Configuration(File file)
	{
		this.file = file;
	}

	public void load()
	{
		if (!file.exists())
			return;
		try (Reader reader = new FileReader(file))
		{
			values.load(reader);
		}
		catch (IOException e)
		{
			throw new RuntimeException("Can't read " + file, e);
		}
	}

	public void save()
	{
		file.getParentFile().mkdirs();
		try (Writer writer = new FileWriter(file))
		{
			values.store(writer, "Configuration file");
		}
		catch (IOException e)
		{
			throw new RuntimeException("Can't write " + file, e);
		}
	}

	/** a value the file lacks takes the default */
	public Property get(String category, String key, int defaultValue)
	{
		String name = category + "." + key;
		if (!values.containsKey(name))
			values.setProperty(name, Integer.toString(defaultValue));
		return new Property(values.getProperty(name));
	}

	public Property getBlock(String key, int defaultId)
	{
		return get("block", key, defaultId);
	}

	/** reads a file as text in the given encoding, and tells it */
	public static class UnicodeInputStreamReader extends InputStreamReader
	{
		private final String encoding;

		public UnicodeInputStreamReader(InputStream in, String encoding) throws IOException
		{
			super(in, encoding);
			this.encoding = encoding;
		}

		@Override
		public String getEncoding()
		{
			return encoding;
		}
	}
}
