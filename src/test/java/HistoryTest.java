/*
 * Each test plays whole rounds through the driver and then reads the history view, whose rows hold
 * successes / tries for one format and one of HOURS or MINUTES. The row under test is fixed by the
 * clock time: hour 7 lands in row 6 and hour 12 in row 11, so an hour h is row h - 1. The counts
 * expected here are right only if they start from zero.
 */
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class HistoryTest extends FrameDriver {
	@BeforeEach
	void clear() throws Exception {
		// The history and clear buttons have to be on the choice screen for the clearing press
		// below to reach them.
		start();
		assertTrue(read(() -> onScreen(f.historyb) && onScreen(f.newhistoryb)));
		press(f.newhistoryb);
	}

	// the view's successes / tries of one row, in format 1 or 2, of HOURS (0) or MINUTES (1)
	String row(int format, int choice, int row) throws Exception {
		click(format == 1 ? f.selectLabel1 : f.selectLabel2);
		click(f.textchoiceLabel[choice]);
		assertTrue(read(() -> onScreen(f.numsuccessLabel[row])));
		return read(() -> f.numsuccessLabel[row].getText());
	}

	void toHistory() throws Exception {
		awaitRoundEnd();
		press(f.homeb);
		press(f.historyb);
	}

	/**
	 * At 7:25 the wrong hour 3 comes before the right 7, so the hour row reads 1 / 2. The wrong
	 * minutes "30" come before 25 and are deleted by two clicks, so the minute row also reads 1 /
	 * 2. At 12:40 the first format counts hour 12 once in row 11. The second format then wants 20
	 * minutes and hour 1, so a wrong 30 and a wrong 12 put 1 / 2 in rows 4 and 0.
	 */
	@Test
	void eachAnswerIsCountedInTheRowOfItsTime() throws Exception {
		play(7, 25);
		wrongHour(f.hourLabel, 3);
		rightHour();
		type("30");
		click(f.textminuteLabel);
		click(f.textminuteLabel);
		type("25");
		toHistory();
		assertEquals("1 / 2 ", row(1, 0, 6));
		assertEquals("1 / 2 ", row(1, 1, 5));

		toSecondFormat(12, 40);
		type("30");
		click(f.textminuteLabelB);
		click(f.textminuteLabelB);
		type("20");
		wrongHour(f.hourLabelB, 12);
		click(f.texthourbuttonLabel[0]);
		toHistory();
		assertEquals("1 / 2 ", row(2, 0, 0));
		assertEquals("1 / 2 ", row(2, 1, 4));
		assertEquals("1 / 1 ", row(1, 0, 11));
	}

	@Test
	void clearHistoryPutsTheCountsBackToZero() throws Exception {
		play(7, 25);
		rightHour();
		type("25");
		toHistory();
		assertEquals("1 / 1 ", row(1, 0, 6));
		press(f.newhistoryb);
		assertEquals("0 / 0 ", row(1, 0, 6));
		assertEquals("0 / 0 ", row(1, 1, 5));
	}
}
