import java.io.File;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineEvent;

// plays the WAV clips of the screens
public class Sound {
	/**
	 * The clip starts and this returns at once; callers sleep to pace the clips. A missing file
	 * or sound device plays nothing.
	 */
	static void play(String fileName) {
		try {
			AudioInputStream stream = AudioSystem.getAudioInputStream(new File(fileName));
			Clip clip = AudioSystem.getClip();
			clip.open(stream);
			// Closing on STOP frees the line when the clip ends; without it, each play leaves a
			// line open.
			clip.addLineListener(event -> {
				if (event.getType() == LineEvent.Type.STOP) {
					clip.close();
				}
			});
			clip.start();
		}
		catch (Exception e) {
		}
	}
}
