import java.io.File;

// hands control back to the loader program and ends this one
public class AppLauncher {
	/**
	 * The loader (main class EnLoader) is started in a new java process on this program's
	 * classpath, with the launch parameters under the system-property names that NewFrame reads.
	 */
	static void returnToEnLoaderAndExit(Class<?> app, int level, int case1, int page, int choice,
		int fromwhereLoader, int userId) throws Exception {
		// The loader runs on the same Java installation as this program, whatever java is first on
		// the path.
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator
			+ "java";
		ProcessBuilder loader = new ProcessBuilder(java,
			"-cp", System.getProperty("java.class.path"),
			"-Dlvl=" + level, "-Dcase=" + case1, "-Dpage=" + page, "-Dchoice=" + choice,
			"-DfromwhereLoader=" + fromwhereLoader, "-Dusr=" + userId,
			"-Dapp=" + app.getName(), "EnLoader");
		loader.inheritIO();
		loader.start();
		// The child process outlives this exit, and its output still reaches this console through
		// inheritIO.
		System.exit(0);
	}
}
