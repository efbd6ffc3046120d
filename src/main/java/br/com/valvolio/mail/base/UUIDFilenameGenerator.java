/*
 * Builds unique file names from the current minute and a random UUID, and keeps the original
 * extension when asked.
 */
package br.com.valvolio.mail.base;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

import org.springframework.util.StringUtils;

public class UUIDFilenameGenerator implements FilenameGenerator {
	
	public String generate(String originFilename){
		return generate(originFilename, true);
	}
	
	public String generate(String originFilename, boolean appendExtension){
		String filename = new SimpleDateFormat("yyyyMMddHHmm").format(new Date())+ "-" + UUID.randomUUID().toString();						
		if(appendExtension){
			// For report.pdf this appends .pdf. A name without a dot gives null, so no suffix is
			// added.
			String fileNameExtension =  StringUtils.getFilenameExtension(originFilename);
			if(fileNameExtension != null){
				filename += FilenameGenerator.EXTENSION_SEPARATOR + fileNameExtension;				
			}	
		}		
		return filename;
	}
}
