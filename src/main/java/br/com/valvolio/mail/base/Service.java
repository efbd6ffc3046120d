/*
 * Base class that gives each subclass a logger named after its runtime class.
 */
package br.com.valvolio.mail.base;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract class Service {

	protected final Log logger = LogFactory.getLog(getClass());

}
