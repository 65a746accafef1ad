import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;

import static org.junit.jupiter.api.Assertions.fail;

// starts NewFrame as the loader does and plays it as a user would
abstract class FrameDriver {
	NewFrame f;

	void start() throws Exception {
		// With 7 NewFrame stays open here; the test that passes 1 sees it hand straight back to
		// the loader.
		System.setProperty("fromwhereLoader", "7");
		Lclock6.main(new String[0]);
		// Frames disposed by earlier tests stay in getFrames but are not displayable, so only the
		// live NewFrame is kept.
		for (Frame frame : Frame.getFrames()) {
			if (frame instanceof NewFrame && frame.isDisplayable()) {
				f = (NewFrame) frame;
			}
		}
	}

	@AfterEach
	void dispose() throws Exception {
		if (f != null) {
			onEdt(() -> f.dispose());
		}
	}

	void onEdt(Runnable work) throws Exception {
		SwingUtilities.invokeAndWait(work);
	}

	<T> T read(Callable<T> value) throws Exception {
		// Carries the value from the event thread back to the test thread.
		AtomicReference<T> result = new AtomicReference<>();
		onEdt(() -> {
			try {
				result.set(value.call());
			}
			catch (Exception e) {
				// invokeAndWait rethrows this wrapped in an InvocationTargetException, so the test
				// fails.
				throw new RuntimeException(e);
			}
		});
		return result.get();
	}

	// polls until the state comes, since the sound threads hold input for a second or more
	void await(String what, Callable<Boolean> state) throws Exception {
		long deadline = System.currentTimeMillis() + 10000;
		while (!read(state)) {
			if (System.currentTimeMillis() > deadline) {
				fail("timed out waiting for " + what);
			}
			Thread.sleep(20);
		}
	}

	void press(JButton button) throws Exception {
		onEdt(() -> button.doClick());
	}

	void click(JLabel label) throws Exception {
		// A synthetic single click at (1,1); labels react to mouse events and have no doClick.
		onEdt(() -> label.dispatchEvent(new MouseEvent(label, MouseEvent.MOUSE_CLICKED,
			System.currentTimeMillis(), 0, 1, 1, 1, false)));
	}

	boolean onScreen(JComponent c) {
		// A component moved to a negative x still counts as showing, so x is checked as well.
		return c.isShowing() && c.getX() >= 0 && c.getWidth() > 0 && c.getHeight() > 0;
	}

	// Play, then the time on the clock is fixed
	void play(int hour, int minute) throws Exception {
		press(f.playb);
		// Overwriting after Play makes the round use this time, whatever Play chose.
		onEdt(() -> {
			f.hourtime = hour;
			f.minutetime = minute;
		});
	}

	// a wrong hour holds input while the again clip plays
	void wrongHour(JLabel box, int hour) throws Exception {
		click(f.texthourbuttonLabel[hour - 1]);
		await("the red hour box", () -> box.getIcon() == f.rhourIcon);
		await("input held", () -> f.wait);
		await("input given back", () -> !f.wait);
	}

	// the right hour of the first format opens minute entry
	void rightHour() throws Exception {
		click(f.texthourbuttonLabel[f.hourtime - 1]);
		await("minute entry", () -> f.fromminutes && !f.wait && f.button[0].isEnabled());
	}

	void type(String digits) throws Exception {
		for (char digit : digits.toCharArray()) {
			// Characters '0' to '9' map to buttons 0 to 9. Button 10 then submits, so an empty
			// string presses only button 10.
			press(f.button[digit - '0']);
		}
		press(f.button[10]);
	}

	// minutes over 30: the hour and the minutes lead to the second format
	void toSecondFormat(int hour, int minute) throws Exception {
		play(hour, minute);
		throughFirstFormat();
	}

	void throughFirstFormat() throws Exception {
		rightHour();
		type(Integer.toString(f.minutetime));
		await("the second format", () -> f.secondmethod && f.postowrite == 2);
	}

	void awaitRoundEnd() throws Exception {
		await("the end of the round", () -> f.playb.isEnabled());
	}
}
