/*
 * One test checks the choice screen after a start from the driver. The other runs the program in a
 * child process, where the value 1 for fromwhereLoader sends it straight back to the loader.
 */
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class Lclock6Test extends FrameDriver {
	@Test
	void startShowsTheChoiceScreen() throws Exception {
		start();
		await("the choice screen", () -> onScreen(f.infoLabel) && onScreen(f.infoLabel2));
		assertEquals("PRACTICE IN TIME WRITING", read(() -> f.infoLabel.getText()));
		assertEquals("WHEN THE MINUTES ARE INTEGER  0 - 59", read(() -> f.infoLabel2.getText()));
		assertTrue(read(() -> onScreen(f.playb) && f.playb.isEnabled()));
		assertTrue(read(() -> onScreen(f.exitb) && f.exitb.isEnabled()));
	}

	@Test
	void anotherLoaderHandsStraightBackToTheLoader() throws Exception {
		Process app = new ProcessBuilder(
			System.getProperty("java.home") + "/bin/java", "-cp", "target/classes",
			"-Dlvl=3", "-Dcase=2", "-Dpage=5", "-Dchoice=1", "-DfromwhereLoader=1", "-Dusr=9",
			"Lclock6").redirectErrorStream(true).start();
		// The loader inherits this child's output stream, so reading stops only when both
		// processes have closed it. By then the loader's line of parameters has been printed.
		String output = new String(app.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		assertTrue(app.waitFor(30, TimeUnit.SECONDS));
		// Every parameter comes back under its own name, with app set to the starting class.
		assertTrue(output.contains(
			"EnLoader lvl=3 case=2 page=5 choice=1 fromwhereLoader=1 usr=9 app=Lclock6"), output);
	}
}
