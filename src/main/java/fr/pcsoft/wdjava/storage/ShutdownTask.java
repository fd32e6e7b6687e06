/*
 * Application task that stops the given StorageService when it is executed.
 */
package fr.pcsoft.wdjava.storage;

class ShutdownTask extends fr.pcsoft.wdjava.core.application.AppTask {
	
	final StorageService	javaServer;

	ShutdownTask(StorageService pJavaServer) {
		super();
		javaServer = pJavaServer;
	}

	@Override
	public void execute() {
		javaServer.stop();
	}
}
