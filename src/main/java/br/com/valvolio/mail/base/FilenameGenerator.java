/*
 * Contract for deriving a new file name from an original one.
 */
package br.com.valvolio.mail.base;

public interface FilenameGenerator {
	
	char EXTENSION_SEPARATOR = '.';
	
	String generate(String originFilename, boolean appendExtension);
    
	String generate(String originFilename);
}
