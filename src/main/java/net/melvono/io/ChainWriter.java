/*
 * Declares a chained writer for tagged, attribute-bearing text output. open binds it to a stream
 * and an encoding name. After that, the write methods emit content and flush pushes it out. Most
 * write methods return ChainWriter, so calls can be chained.
 */
package net.melvono.io;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

public interface ChainWriter {

	public abstract ChainWriter writeTag(String tag, String text)
	        throws IOException;

	public abstract void writeBoolean(String key, boolean bEnable);

	public abstract void writeFlag(String key, Boolean mask) throws IOException;

	public abstract void open(OutputStream stream, String encoding)
	        throws UnsupportedEncodingException;

	public abstract void flush() throws IOException;

	public abstract ChainWriter writeAttributeNs(String uri, String tag,
	        String desc) throws IOException;

	public abstract ChainWriter writeAttribute(String tag, String desc)
	        throws IOException;

	public abstract ChainWriter writeText(String text) throws IOException;

}
