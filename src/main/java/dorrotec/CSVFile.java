/*
 * Holds a delimited text table in memory as a list of string arrays, one array per line. load
 * fills it by splitting each line of a file on SEPARATOR_FIELD, and save writes it back by joining
 * each array with the same separator. Between the two, lines can be read, replaced or appended by
 * index. No quoting or escaping is applied, so a field that contains the separator comes back as
 * extra fields on the next load.
 */
package dorrotec;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.Configuration;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;

public class CSVFile {

	public static final String DEFAULT_ENCODING = "UTF-8";
	/**
	 * Replaced by the encoding the reader reports during load, so a later load starts from the
	 * last detected encoding.
	 */
	public String defaultEncoding = DEFAULT_ENCODING;

	// -------------------------------
	public String SEPARATOR_FIELD = ",";
	
	List<String[]> mLines = new ArrayList();
	
	public String[] getLine(int iLine)
	{
	    return mLines.get(iLine);
	}
	
	public void setLine(int iLine, String[] val)
	{
        while(iLine >= mLines.size())
        {
            addLine(new String[]{});
        }
	    mLines.set(iLine, val);
	}
	
	public void addLine(String[] val)
	{
	    mLines.add(val);
	}
	
	public void clear()
	{
        mLines.clear();
	}
	
	public int getNumLines()
	{
	    return mLines.size();
	}
	
	public int getLineFieldInt(int iLine, int iField)
	{
	    // Throws NumberFormatException when the field is not an integer, an empty field included.
	    return Integer.parseInt(getLineField(iLine, iField));
	}
	
	public String getLineField(int iLine, int iField)
	{
	    return getLine(iLine)[iField];
	}

	public String getLineRaw(int iLine)
	{
	    return StringUtils.join(mLines.get(iLine), SEPARATOR_FIELD);
	}
    
    public void save(File file)
    {
        ArrayList lines = new ArrayList(mLines.size());
        for(int i = 0; i < mLines.size(); ++i)
        {
            lines.add(getLineRaw(i));
        }
        try
        {
            FileUtils.writeLines(file, lines);
        }
        catch(IOException e)
        {
            // Write errors are only printed, so the caller cannot tell whether the save happened.
            e.printStackTrace();
        }
    }

	
	public void load(File file) {

		BufferedReader buffer = null;
		Configuration.UnicodeInputStreamReader input = null;
		String line;
		try {
			// A missing file is created empty, so loading it leaves the table with zero lines.
			if (file.exists() || file.createNewFile()) {
				if (file.canRead()) {
					input = new Configuration.UnicodeInputStreamReader(new FileInputStream(
							file), defaultEncoding);
					defaultEncoding = input.getEncoding();
					buffer = new BufferedReader(input);
					
					
					// Old lines are dropped only after the file has opened, so an unreadable file
					// leaves the previous contents in place.
					mLines.clear();
					
					while ((line = buffer.readLine()) != null) {
						// The limit of -1 keeps trailing empty fields, so "a,," yields three
						// fields rather than one.
						mLines.add(line.split(SEPARATOR_FIELD, -1));
					}
				}
			}
				
				
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (buffer != null) {
				try {
					buffer.close();
				} catch (IOException e) {
				}
			}
			if (input != null) {
				try {
					input.close();
				} catch (IOException e) {
				}
			}
		}
	}	
	
	
}
