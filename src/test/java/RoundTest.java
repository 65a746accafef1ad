/*
 * Tests play single rounds and check how input is held, coloured and enabled at each step. Times
 * of at most 30 minutes end in the first format. Times over 30 minutes go on to the second format,
 * where minutes to the next hour and that hour must be written.
 */
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class RoundTest extends FrameDriver {
	@BeforeEach
	void open() throws Exception {
		start();
	}

	@Test
	void firstFormatRoundEndsOnTheRightHourAndMinutes() throws Exception {
		play(7, 25);
		wrongHour(f.hourLabel, 3);
		assertFalse(read(() -> f.button[0].isEnabled()));
		rightHour();
		// With no digits, only the enter button is pressed, and the minute box turns red.
		type("");
		assertSame(f.rhourIcon, read(() -> f.minuteLabel.getIcon()));
		type("25");
		awaitRoundEnd();
		assertFalse(read(() -> f.secondmethod || f.button[10].isEnabled()));
		assertEquals("25", read(() -> f.textminuteLabel.getText()));
	}

	@Test
	void minutesOverThirtyAreWrittenAsMinutesToTheNextHour() throws Exception {
		// For 12:40 the second format wants 60 - 40 = 20 minutes and the hour after 12, which is
		// 1.
		toSecondFormat(12, 40);
		type("30");
		assertSame(f.rhourIcon, read(() -> f.minuteLabelB.getIcon()));
		// Each click deletes one digit, so two clicks clear "30".
		click(f.textminuteLabelB);
		click(f.textminuteLabelB);
		type("");
		assertSame(f.rhourIcon, read(() -> f.minuteLabelB.getIcon()));
		type("20");
		// Hour buttons open only once the minutes are right.
		assertTrue(read(() -> f.hoursbuttonsenabled && f.texthourbuttonLabel[0].isEnabled()));
		wrongHour(f.hourLabelB, 12);
		click(f.texthourbuttonLabel[0]);
		awaitRoundEnd();
		assertEquals("1", read(() -> f.texthourLabelB.getText()));
	}

	@Test
	void minutesAreCheckedForTheLeadingZeroAndTheValue() throws Exception {
		play(4, 7);
		rightHour();
		// A single digit 7 gets the leading-zero message instead of a red box.
		type("7");
		assertEquals("In both hour formats minutes are written as 07. Correct it",
			read(() -> f.textLabel.getText()));
		click(f.textminuteLabel);
		type("08");
		// 08 has a leading zero but the wrong value, so it goes red while minute entry stays open.
		assertSame(f.rhourIcon, read(() -> f.minuteLabel.getIcon()));
		assertTrue(read(() -> f.button[0].isEnabled() && !f.playb.isEnabled()));
	}

	@Test
	void clickingTheMinutesDeletesTheLastDigit() throws Exception {
		play(9, 25);
		rightHour();
		press(f.button[2]);
		press(f.button[7]);
		click(f.textminuteLabel);
		assertEquals("2", read(() -> f.textminuteLabel.getText()));
		type("5");
		awaitRoundEnd();
		assertEquals("25", read(() -> f.textminuteLabel.getText()));
	}

	@Test
	void teacherExplainsTheTimeOnTheClock() throws Exception {
		// For 3:23 the help gives the hour as between 3 and 4 and the minutes as 5x4=20 plus 3.
		// The hour buttons are off until the help is closed.
		play(3, 23);
		press(f.teacherb);
		assertFalse(read(() -> f.texthourbuttonLabel[0].isEnabled()));
		click(f.texthelpchoiceLabel[0]);
		assertTrue(read(() -> f.helptextLabel1.getText()).contains("between 3 and 4"));
		click(f.texthelpchoiceLabel[1]);
		assertTrue(read(() -> f.helptextLabel2.getText()).contains("5x4=20"));
		assertTrue(read(() -> f.helptextLabel2.getText()).contains("20+3=23"));
		press(f.exithelpb);
		assertTrue(read(() -> f.texthourbuttonLabel[0].isEnabled() && f.teacherb.isEnabled()));

		// Changing the minutes to 40 in the middle of the round sends the first format on to the
		// second, where the help speaks of 20 minutes to 4 o'clock.
		onEdt(() -> f.minutetime = 40);
		throughFirstFormat();
		press(f.teacherb);
		assertTrue(read(() -> f.helptextLabel1.getText()).contains("in 20"));
		assertTrue(read(() -> f.helptextLabel2.getText()).contains("4 o'clock"));
		press(f.exithelpb);
		assertTrue(read(() -> f.texthelpchoiceLabel[9].isVisible()));
		type("20");
		assertTrue(read(() -> f.texthourbuttonLabel[0].isEnabled()));
	}

	@Test
	void homeGoesBackToTheChoiceScreenAfterARound() throws Exception {
		// Home in the middle of a round keeps the round on screen. 6:00 ends in the first format
		// once "00" is typed.
		play(6, 0);
		press(f.homeb);
		assertFalse(read(() -> onScreen(f.infoLabel)));
		rightHour();
		type("00");
		awaitRoundEnd();
		press(f.homeb);
		assertTrue(read(() -> onScreen(f.infoLabel) && onScreen(f.infoLabel2)));
		assertFalse(read(() -> onScreen(f.pictureLabel) || onScreen(f.texthourbuttonLabel[0])));
	}
}
