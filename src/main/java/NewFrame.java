/*
 * Shows a clock face with a randomly drawn time and has the user write that time: first the hour,
 * then the minutes, and, when the minutes are over 30, again as minutes to the next hour. The
 * constructor reads launch values from system properties and scales every icon and font from a
 * 1366x768 design grid through xpixel and ypixel. It adds all components once; after that, each
 * screen change only moves them with setBounds. Button clicks go to actionPerformed and label
 * clicks go to theMouseListener. Both handlers share mutable fields such as wait, secondmethod,
 * postowrite, hourtime and minutetime, and the Runnable inner classes change the same fields from
 * their own threads. Each answer is counted into twelve-row try and success arrays that are read
 * from, and rewritten to, one of two comma-separated history files, and the history screen draws
 * those counts as success/tries bars.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.Formatter;
import java.util.Random;
import java.util.Scanner;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.event.MouseInputAdapter;

/**
 * Implementing ActionListener lets one actionPerformed serve every JButton registered with
 * addActionListener(this), while clickable JLabels go to theMouseListener. Every screen change
 * after construction only calls setBounds, so a widget is hidden by giving it zero size or an x of
 * -400, -1000 or -3000.
 */
class NewFrame extends JFrame implements ActionListener {
	/**
	 * The six launch values are read once and passed back unchanged on every call to
	 * AppLauncher.returnToEnLoaderAndExit: from the window listener, from the exit button and from
	 * the constructor's own check.
	 */
	private final int level;
	private final int case1;
	private final int page;
	private final int choice;
	private final int fromwhereLoader;
	private final int userId;

	private Formatter output;

	String tempost;
	int temponum;
	/**
	 * Scale factors from the 1366x768 design grid to this frame, set by adjustscreen. Every
	 * position, size and font size is a design value multiplied by one of them, so adjustscreen
	 * must run before any of that.
	 */
	float xpixel, ypixel;
	/**
	 * findtheposition writes xpos, ypos, xwidth and yheight, and findIconsizes writes xIconWidth
	 * and yIconHeight. Each call overwrites them, so callers read them right after the call that
	 * set them.
	 */
	int fontSize, xpos, ypos, xwidth, yheight, xIconWidth, yIconHeight;
	int method, screenW, screenH;
	float ratio;

	/**
	 * Twelve rows of counts shared by the hour file and the minute file; whichever file was read
	 * last fills them. tries and successes hold the first format (hour:minutes), and tries2 and
	 * successes2 hold the second (minutes to hour). Hour rows are hourtime - 1 in the first format
	 * and hourtime % 12 in the second, and minute rows are the minute answer divided by 5.
	 */
	int tries[] = new int[12];
	int successes[] = new int[12];
	int tries2[] = new int[12];
	int successes2[] = new int[12];
	float probabilitycorrect[] = new float[12];

	int minutetochoice[] = new int[1000];
	int theinstruction;
	int xpicture;
	int ypicture;
	int xpictureLabel, ypictureLabel, pictwidth, pictheight, xboxLabel[] = new int[5], yboxLabel;
	int boxwidth, boxheight, picturesofbox[] = new int[5], picturesinboxes;
	int hour[] = new int[6];
	int minute[] = new int[6];
	/**
	 * hourtime stays in 1..12 and minutetime in 0..59, as drawn by definetime, and the previous
	 * pair is kept only to avoid repeating a time. postowrite is 1 while digits go to the first
	 * answer row and 2 for the second row.
	 */
	int hourtime, minutetime, wheretowrite, minuteprevioustime, hourprevioustime, explodestar,
		gostep, minanswer, houranswer, fromwhere, postowrite, theAnswer;
	String theAnswerst, theMinutest;
	/**
	 * thedigit[p][1] and thedigit[p][2] are the two digit slots of answer row p, with -1 marking
	 * an empty slot, and alldigits[p] counts the filled slots from 0 to 2. Only rows 1 and 2 are
	 * used.
	 */
	int thedigit[][] = new int[3][3];
	int alldigits[] = new int[3];
	String stofposition[] = new String[3];
	String[] timestring = new String[5];
	JButton[] button;
	JButton playb, exitb, exithelpb, homeb, instructions1b, instructions2b,
		teacherb, historyb, newhistoryb;
	Icon[] IconY, IconR, IconG;
	ImageIcon enterIcon, exitinstructionsIcon;
	ImageIcon boxtimeIcon;
	ImageIcon byeIcon, playIcon, homeIcon, teacherIcon, baseIcon, baseIconhelp, clockIcon,
		skyIcon, chooseIcon, dotcircleIcon,
		whiteIcon, dotIcon, toIcon, smallIcon, bigIcon, instructionsIcon,
		historyletterIcon, hourIcon, ghourIcon, gchourIcon, rhourIcon, minuteIcon, gminuteIcon,
		rminuteIcon, buttonbaseIcon, buttonIcon, choiceIcon, helpchoiceIcon, answersPanelIcon;

	JLabel problemLabel, textLabel, helptextLabel1, helptextLabel2, explainLabel,
		textchooseLabel, chooseLabel, textchooseLabel2, chooseLabel2, infoLabel,
		pictureLabel, infoLabel2, selectLabel1, selectLabel2, whichLabel1,
		whichLabel2, textwhichLabel1, textwhichLabel2, dotLabel, textdotLabel,
		hourLabel, texthourLabel, minuteLabel, textminuteLabel, baseLabel,
		helpbaseLabel, helpbaseLabelB, skyLabel, smallLabel, bigLabel, smallhelpLabel1, bighelpLabel1,
		helpclockLabel1, smallhelpLabel2, bighelpLabel2, helpclockLabel2,
		hourbuttonbaseLabel, minutebuttonbaseLabel, dotLabelB, textdotLabelB, hourLabelB,
		texthourLabelB, minuteLabelB, textminuteLabelB, answersPanelLabel;
	JLabel[] hourbuttonLabel, texthourbuttonLabel, minutebuttonLabel, historytimeLabel,
		historytexttimeLabel, choiceLabel, textchoiceLabel, numsuccessLabel, helpchoiceLabel,
		texthelpchoiceLabel, boxLabel;
	JPanel[] successPanel, triesPanel, numsuccessPanel;
	JLabel textminutebuttonLabel[];
	JPanel historyPanel, infoPanel, infoPanel2, explainPanel, backgroundPanel, wallPanel,
		floorPanel, timePanel;

	/**
	 * wait blocks most clicks while a sound or feedback step runs, and secondmethod is true during
	 * the minutes-to phase. fromminutes tells ending1 whether the hour or the minutes were just
	 * answered, and the closed flags record which half of the current answer is done.
	 */
	boolean exit, firsttime, iswritteninfileH, iswritteninfileM,
		wait, isgivinghelp, secondmethod, fromminutes,
		hoursbuttonsenabled, minutesbuttonsenabled,
		minuteischoosed, hourischoosed, minuteisclosed, hourisclosed;

	Scanner input;

	// Launch parameters are read from system properties set by the loader
	public NewFrame() {
		// Integer.parseInt uses the default "0" when a property is absent, but a property holding
		// non-numeric text throws NumberFormatException out of the constructor.
		level = Integer.parseInt(System.getProperty("lvl", "0"));

		case1 = Integer.parseInt(System.getProperty("case", "0"));

		page = Integer.parseInt(System.getProperty("page", "0"));

		choice = Integer.parseInt(System.getProperty("choice", "0"));

		fromwhereLoader = Integer.parseInt(System.getProperty("fromwhereLoader", "0"));

		userId = Integer.parseInt(System.getProperty("usr", "0"));

		// fromwhere is 1 on the start screen and 2 once play is pressed; the window listener reads
		// it.
		fromwhere = 1;

		// With DO_NOTHING_ON_CLOSE the close button does not close the window by itself, and only
		// the listener below decides what happens.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);

		// closing the window returns to the loader
		addWindowListener(
			new WindowAdapter() {
        @Override
        public void windowClosing(WindowEvent e) {
				// Both cases make the same call, and any exception it throws is caught and
				// ignored. A fromwhere value other than 1 or 2 matches no case, so nothing is
				// done.
				switch (fromwhere) {
					case 1: {
						try {
							AppLauncher.returnToEnLoaderAndExit(Lclock6.class,
								level, case1, page, choice, fromwhereLoader, userId);
						}
						catch (Exception g) {
						}
						break;
					}
					case 2: {
						try {
							AppLauncher.returnToEnLoaderAndExit(Lclock6.class,
								level, case1, page, choice, fromwhereLoader, userId);
						}
						catch (Exception g) {
						}
						break;
					}
				}	// end switch
        } // end windowClosing()
      }//end WindowAdapter()
		);//end adding Window Listener


		firsttime = true;
		// ratio is 768/1366, the height-to-width ratio of the design grid that all coordinates
		// use.
		ratio = .56222546f;
		// Must come before every scaled value below, since those read xpixel and ypixel. Example
		// on a 1920x1080 screen: screenW is 1920, screenH is 1035, xpixel is about 1.4056 and
		// ypixel about 1.3477, so xpicture = (int)(200 * 1.4056) = 281.
		adjustscreen();
		// imagesrun overwrites these starting values before definetime first draws a time.
		minuteprevioustime = 12;
		hourprevioustime = 0;
		// position and size of the clock picture
		xpicture = (int) (200 * xpixel);
		ypicture = (int) (90 * ypixel);
		pictwidth = (int) (300 * xpixel);
		pictheight = (int) (300 * ypixel);
		setVisible(true);
		// icon sizes are set with findIconsizes before each icon is created
		setSize(screenW, screenH);
		setVisible(true);
		// The background is scaled to the whole frame. Each icon after it takes its pixel size
		// from the findIconsizes call before it, which stays in effect until the next call.
		skyIcon = new ImageIcon(
			new ImageIcon("Files/Pic/background.gif").getImage().getScaledInstance(
			screenW, screenH, Image.SCALE_SMOOTH));
		findIconsizes(30, 30);
		dotcircleIcon = new ImageIcon(
			new ImageIcon("Files/Pic/circleDot.gif").getImage().getScaledInstance(
			xIconWidth, yIconHeight, Image.SCALE_SMOOTH));
		whiteIcon = new ImageIcon(
			new ImageIcon("Files/Pic/circleW.gif").getImage().getScaledInstance(
			xIconWidth, yIconHeight, Image.SCALE_SMOOTH));
		findIconsizes(50, 40);
		exitinstructionsIcon = new ImageIcon(
			new ImageIcon("Files/Pic/exitinstructions2.gif").getImage().getScaledInstance(
			xIconWidth, yIconHeight, Image.SCALE_SMOOTH));
		findIconsizes(300, 300);
		clockIcon = new ImageIcon(
			new ImageIcon("Files/Pic2/clock.gif").getImage().getScaledInstance(
			xIconWidth, yIconHeight, Image.SCALE_SMOOTH));
		findIconsizes(140, 30);
		boxtimeIcon = new ImageIcon(
			new ImageIcon("Files/Pic/pink.gif").getImage().getScaledInstance(
			xIconWidth, yIconHeight, Image.SCALE_SMOOTH));
		findIconsizes(100, 30);
		choiceIcon = new ImageIcon(
			new ImageIcon("Files/Pic/pink.gif").getImage().getScaledInstance(
			xIconWidth, yIconHeight, Image.SCALE_SMOOTH));
		findIconsizes(200, 35);
		helpchoiceIcon = new ImageIcon(
			new ImageIcon("Files/Pic/pink.gif").getImage().getScaledInstance(
			xIconWidth, yIconHeight, Image.SCALE_SMOOTH));
				findIconsizes(150, 30);
		chooseIcon = new ImageIcon(
			new ImageIcon("Files/Pic/answerpanel.gif").getImage().getScaledInstance(
			xIconWidth, yIconHeight, Image.SCALE_SMOOTH));
		findIconsizes(120, 120);
		smallIcon = new ImageIcon(
			new ImageIcon("Files/Pic2/smallnew.gif").getImage().getScaledInstance(
			xIconWidth, yIconHeight, Image.SCALE_SMOOTH));
		findIconsizes(200, 200);
		bigIcon = new ImageIcon(
			new ImageIcon("Files/Pic2/bignew.gif").getImage().getScaledInstance(
			xIconWidth, yIconHeight, Image.SCALE_SMOOTH));
		findIconsizes(75, 60);
		byeIcon = new ImageIcon(
			new ImageIcon("Files/Pic/bye.gif").getImage().getScaledInstance(
			xIconWidth, yIconHeight, Image.SCALE_SMOOTH));
		playIcon = new ImageIcon(
			new ImageIcon("Files/Pic/play.gif").getImage().getScaledInstance(
			xIconWidth, yIconHeight, Image.SCALE_SMOOTH));
		homeIcon = new ImageIcon(
			new ImageIcon("Files/Pic/home.gif").getImage().getScaledInstance(
			xIconWidth, yIconHeight, Image.SCALE_SMOOTH));
		findIconsizes(75, 60);
		instructionsIcon = new ImageIcon(
			new ImageIcon("Files/Pic/instructions.gif").getImage().getScaledInstance(
			xIconWidth, yIconHeight, Image.SCALE_SMOOTH));
		findIconsizes(75, 60);
		teacherIcon = new ImageIcon(
			new ImageIcon("Files/Pic/teacherb.gif").getImage().getScaledInstance(
			xIconWidth, yIconHeight, Image.SCALE_SMOOTH));
		findIconsizes(800, 500);
		baseIcon = new ImageIcon(
			new ImageIcon("Files/Pic/labelsbase.gif").getImage().getScaledInstance(
			xIconWidth, yIconHeight, Image.SCALE_SMOOTH));
		baseIconhelp= new ImageIcon(
			new ImageIcon("Files/Pic/magenta.gif").getImage().getScaledInstance(
			xIconWidth, yIconHeight, Image.SCALE_SMOOTH));
		findIconsizes(100, 50);
		hourIcon = new ImageIcon(
			new ImageIcon("Files/Pic/whitelabel.gif").getImage().getScaledInstance(
			xIconWidth, yIconHeight, Image.SCALE_SMOOTH));
		ghourIcon = new ImageIcon(
		   new ImageIcon("Files/Pic/lightgreen.gif").getImage().getScaledInstance(
			xIconWidth, yIconHeight, Image.SCALE_SMOOTH));
		gchourIcon = new ImageIcon(
			new ImageIcon("Files/Pic/num1Gc.gif").getImage().getScaledInstance(
			xIconWidth, yIconHeight, Image.SCALE_SMOOTH));
		rhourIcon = new ImageIcon(
			new ImageIcon("Files/Pic/redlabel.gif").getImage().getScaledInstance(
			xIconWidth, yIconHeight, Image.SCALE_SMOOTH));
		findIconsizes(20, 50);
		dotIcon = new ImageIcon(
			new ImageIcon("Files/Pic/whitelabel.gif").getImage().getScaledInstance(
			xIconWidth, yIconHeight, Image.SCALE_SMOOTH));
		findIconsizes(120, 50);
		toIcon = new ImageIcon(
			new ImageIcon("Files/Pic/whitelabel.gif").getImage().getScaledInstance(
			xIconWidth, yIconHeight, Image.SCALE_SMOOTH));
		findIconsizes(1030, 65);
		buttonbaseIcon = new ImageIcon(
			new ImageIcon("Files/Pic/answerpanel.gif").getImage().getScaledInstance(
			xIconWidth, yIconHeight, Image.SCALE_SMOOTH));
		findIconsizes(75, 45);
		buttonIcon = new ImageIcon(
			new ImageIcon("Files/Pic/num2Y.gif").getImage().getScaledInstance(
			xIconWidth, yIconHeight, Image.SCALE_SMOOTH));
		// The arrays have 11 slots, but the loop fills only indices 0 to 9, one image per digit in
		// yellow, green and red; the eleventh button uses enterIcon instead.
		IconY = new Icon[11];
		IconG = new Icon[11];
		IconR = new Icon[11];
		for (int i = 0; i < 10; i++) {
			findIconsizes(54, 40);
			IconY[i] = new ImageIcon(
				new ImageIcon("Files/Pic/numberY" + i + ".gif").getImage().getScaledInstance(
				xIconWidth, yIconHeight, Image.SCALE_SMOOTH));
			IconG[i] = new ImageIcon(
				new ImageIcon("Files/Pic/numberG" + i + ".gif").getImage().getScaledInstance(
				xIconWidth, yIconHeight, Image.SCALE_SMOOTH));
			IconR[i] = new ImageIcon(
				new ImageIcon("Files/Pic/numberR" + i + ".gif").getImage().getScaledInstance(
				xIconWidth, yIconHeight, Image.SCALE_SMOOTH));
		}

		findIconsizes(54, 40);
		enterIcon = new ImageIcon(
			new ImageIcon("Files/Pic/enter.gif").getImage().getScaledInstance(
			xIconWidth, yIconHeight, Image.SCALE_SMOOTH));

		findIconsizes(670, 60);
		answersPanelIcon  = new ImageIcon(
			new ImageIcon("Files/Pic/answerpaneld.gif").getImage().getScaledInstance(
			xIconWidth, yIconHeight, Image.SCALE_SMOOTH));


		playb = new JButton(playIcon);
		exitb = new JButton(byeIcon);
		exithelpb = new JButton(exitinstructionsIcon);
		// button[0] to button[9] type the digit of the same index and button[10] is the enter key;
		// actionPerformed tells them apart by index.
		button = new JButton[11];
		for (int i = 0; i < 10; i++) {
			button[i] = new JButton(IconY[i]);
		}
		button[10] = new JButton(enterIcon);
		homeb = new JButton(homeIcon);
		// Font sizes scale with xpixel only, so a frame shaped like the design grid keeps text in
		// proportion.
		int fs = (int) (18 * xpixel);
		historyb = new JButton("HISTORY");
		historyb.setFont(new Font("Serif", Font.PLAIN, fs));
		historyb.setForeground(Color.blue);
		historyb.addActionListener(this);
		newhistoryb = new JButton("CLEAR HISTORY");
		newhistoryb.setFont(new Font("Serif", Font.PLAIN, fs));
		newhistoryb.setForeground(Color.blue);
		newhistoryb.addActionListener(this);
		instructions1b = new JButton(instructionsIcon);
		instructions2b = new JButton(instructionsIcon);

		problemLabel = new JLabel(baseIcon);
		textLabel = new JLabel();

		answersPanelLabel = new JLabel(answersPanelIcon);

		selectLabel1 = new JLabel(dotcircleIcon);
		selectLabel2 = new JLabel(whiteIcon);
		whichLabel1 = new JLabel(baseIcon);
		whichLabel2 = new JLabel(baseIcon);
		textwhichLabel1 = new JLabel();
		fs = (int) (20 * xpixel);
		textwhichLabel1.setForeground(Color.blue);
		textwhichLabel1.setHorizontalAlignment(SwingConstants.CENTER);
		textwhichLabel1.setVerticalAlignment(SwingConstants.CENTER);
		textwhichLabel1.setFont(new Font("Serif", Font.BOLD, fs));
		textwhichLabel2 = new JLabel();
		textwhichLabel2.setForeground(Color.blue);
		textwhichLabel2.setHorizontalAlignment(SwingConstants.CENTER);
		textwhichLabel2.setVerticalAlignment(SwingConstants.CENTER);
		textwhichLabel2.setFont(new Font("Serif", Font.BOLD, fs));
		numsuccessPanel = new JPanel[12];
		numsuccessLabel = new JLabel[12];
		successPanel = new JPanel[12];
		triesPanel = new JPanel[12];
		// One count label, success panel and tries panel per history row. The sizes set here are
		// replaced by setBounds when a history is drawn.
		for (int i = 0; i < 12; i++) {
			numsuccessPanel[i] = new JPanel();
			numsuccessPanel[i].setSize((int) (150 * xpixel), (int) (50 * ypixel));
			numsuccessLabel[i] = new JLabel();
			numsuccessPanel[i].setBackground(Color.yellow);
			successPanel[i] = new JPanel();
			triesPanel[i] = new JPanel();
			triesPanel[i].setSize((int) (350 * xpixel), (int) (50 * ypixel));
			successPanel[i].setSize((int) (350 * xpixel), (int) (50 * ypixel));
			successPanel[i].setBackground(Color.green);
			triesPanel[i].setBackground(Color.yellow);

		}

		dotLabel = new JLabel(dotIcon);
		baseLabel = new JLabel(baseIcon);
		helpbaseLabel = new JLabel(baseIcon);
		helpbaseLabelB = new JLabel(baseIconhelp);
		hourLabel = new JLabel(hourIcon);
		hourLabelB = new JLabel(hourIcon);
		dotLabelB = new JLabel(toIcon);
		minuteLabel = new JLabel(hourIcon);
		minuteLabelB = new JLabel(hourIcon);
		hourbuttonbaseLabel = new JLabel(buttonbaseIcon);

		fs = (int) (30 * xpixel);
		helptextLabel1 = new JLabel();
		helptextLabel1.setForeground(Color.blue);
		helptextLabel1.setHorizontalAlignment(SwingConstants.LEFT);
		helptextLabel1.setVerticalAlignment(SwingConstants.CENTER);
		helptextLabel1.setFont(new Font("Serif", Font.BOLD, fs));
		helptextLabel2 = new JLabel();
		helptextLabel2.setForeground(Color.blue);
		helptextLabel2.setHorizontalAlignment(SwingConstants.LEFT);
		helptextLabel2.setVerticalAlignment(SwingConstants.CENTER);
		helptextLabel2.setFont(new Font("Serif", Font.BOLD, fs));
		fs = (int) (40 * xpixel);
		texthourLabel = new JLabel();
		texthourLabel.setForeground(Color.blue);
		texthourLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		texthourLabel.setVerticalAlignment(SwingConstants.CENTER);
		texthourLabel.setFont(new Font("Serif", Font.BOLD, fs));
		texthourLabelB = new JLabel();
		texthourLabelB.setForeground(Color.blue);
		texthourLabelB.setHorizontalAlignment(SwingConstants.RIGHT);
		texthourLabelB.setVerticalAlignment(SwingConstants.CENTER);
		texthourLabelB.setFont(new Font("Serif", Font.BOLD, fs));
		textminuteLabel = new JLabel();
		textminuteLabel.setForeground(Color.blue);
		textminuteLabel.setHorizontalAlignment(SwingConstants.LEFT);
		textminuteLabel.setVerticalAlignment(SwingConstants.CENTER);
		textminuteLabel.setFont(new Font("Serif", Font.BOLD, fs));
		textminuteLabelB = new JLabel();
		textminuteLabelB.setForeground(Color.blue);
		textminuteLabelB.setHorizontalAlignment(SwingConstants.LEFT);
		textminuteLabelB.setVerticalAlignment(SwingConstants.CENTER);
		textminuteLabelB.setFont(new Font("Serif", Font.BOLD, fs));
		textdotLabel = new JLabel();
		textdotLabel.setForeground(Color.blue);
		textdotLabel.setHorizontalAlignment(SwingConstants.CENTER);
		textdotLabel.setVerticalAlignment(SwingConstants.CENTER);
		textdotLabel.setFont(new Font("Serif", Font.BOLD, fs));
		textdotLabel.setText(":");
		fs = (int) (25 * xpixel);
		textdotLabelB = new JLabel();
		textdotLabelB.setForeground(Color.blue);
		textdotLabelB.setHorizontalAlignment(SwingConstants.CENTER);
		textdotLabelB.setVerticalAlignment(SwingConstants.CENTER);
		textdotLabelB.setFont(new Font("Serif", Font.BOLD, fs));
		textdotLabelB.setText("min. to");

		skyLabel = new JLabel(skyIcon);
		teacherb = new JButton(teacherIcon);

		backgroundPanel = new JPanel();
		historyPanel = new JPanel();
		wallPanel = new JPanel();
		floorPanel = new JPanel();
		floorPanel.setBackground(Color.gray);
		wallPanel.setBackground(Color.lightGray);

		infoPanel = new JPanel();
		infoPanel.setSize((int) (600 * xpixel), (int) (30 * ypixel));
		infoPanel2 = new JPanel();
		infoPanel2.setSize((int) (600 * xpixel), (int) (30 * ypixel));

		fs = (int) (22 * xpixel);
		infoLabel = new JLabel("PRACTICE IN TIME WRITING");
		infoLabel.setForeground(Color.blue);
		infoLabel.setHorizontalAlignment(SwingConstants.CENTER);
		infoLabel.setVerticalAlignment(SwingConstants.CENTER);
		infoLabel.setFont(new Font("Serif", Font.BOLD, fs));
		infoLabel2 = new JLabel("WHEN THE MINUTES ARE INTEGER  0 - 59");
		infoLabel2.setForeground(Color.blue);
		infoLabel2.setHorizontalAlignment(SwingConstants.CENTER);
		infoLabel2.setVerticalAlignment(SwingConstants.CENTER);
		infoLabel2.setFont(new Font("Serif", Font.BOLD, fs));

		explainPanel = new JPanel();
		explainPanel.setSize((int) (150 * xpixel), (int) (30 * ypixel));
		fs = (int) (15 * xpixel);
		explainLabel = new JLabel("SUCC. / TRIES");
		explainLabel.setHorizontalAlignment(SwingConstants.CENTER);
		explainLabel.setVerticalAlignment(SwingConstants.CENTER);
		explainLabel.setFont(new Font("Serif", Font.BOLD, fs));
		explainLabel.setForeground(Color.blue);

		chooseLabel = new JLabel(chooseIcon);
		fs = (int) (20 * xpixel);
		textchooseLabel = new JLabel("CHOOSE:");
		textchooseLabel.setForeground(Color.blue);
		textchooseLabel.setHorizontalAlignment(SwingConstants.CENTER);
		textchooseLabel.setVerticalAlignment(SwingConstants.CENTER);
		textchooseLabel.setFont(new Font("Serif", Font.BOLD, fs));
		chooseLabel2 = new JLabel(chooseIcon);
		textchooseLabel2 = new JLabel("CHOOSE:");
		textchooseLabel2.setForeground(Color.blue);
		textchooseLabel2.setHorizontalAlignment(SwingConstants.CENTER);
		textchooseLabel2.setVerticalAlignment(SwingConstants.CENTER);
		textchooseLabel2.setFont(new Font("Serif", Font.BOLD, fs));

		infoPanel.setBackground(Color.pink);
		infoPanel2.setBackground(Color.pink);
		helpclockLabel1 = new JLabel(clockIcon);
		helpclockLabel2 = new JLabel();

		pictureLabel = new JLabel();

		historytimeLabel = new JLabel[12];
		for (int i = 0; i < 12; i++) {
			historytimeLabel[i] = new JLabel();
		}

		historytexttimeLabel = new JLabel[12];
		for (int i = 0; i < 12; i++) {
			historytexttimeLabel[i] = new JLabel();
			fs = (int) (22 * xpixel);
			historytexttimeLabel[i].setHorizontalAlignment(SwingConstants.CENTER);
			historytexttimeLabel[i].setVerticalAlignment(SwingConstants.CENTER);
			historytexttimeLabel[i].setFont(new Font("Serif", Font.BOLD, fs));
		}

		choiceLabel = new JLabel[2];
		for (int i = 0; i < 2; i++) {
			choiceLabel[i] = new JLabel(choiceIcon);
		}
		fs = (int) (20 * xpixel);
		textchoiceLabel = new JLabel[2];
		for (int i = 0; i < 2; i++) {
			textchoiceLabel[i] = new JLabel();
			textchoiceLabel[i].setForeground(Color.blue);
			textchoiceLabel[i].setHorizontalAlignment(SwingConstants.CENTER);
			textchoiceLabel[i].setVerticalAlignment(SwingConstants.CENTER);
			textchoiceLabel[i].setFont(new Font("Serif", Font.BOLD, fs));

		}

		helpchoiceLabel = new JLabel[11];
		for (int i = 0; i < 11; i++) {
			helpchoiceLabel[i] = new JLabel(helpchoiceIcon);
		}
		fs = (int) (20 * xpixel);
		texthelpchoiceLabel = new JLabel[11];
		for (int i = 0; i < 11; i++) {
			texthelpchoiceLabel[i] = new JLabel();
			texthelpchoiceLabel[i].setForeground(Color.blue);
			texthelpchoiceLabel[i].setHorizontalAlignment(SwingConstants.CENTER);
			texthelpchoiceLabel[i].setVerticalAlignment(SwingConstants.CENTER);
			texthelpchoiceLabel[i].setFont(new Font("Serif", Font.BOLD, fs));

		}

		// Indices 0 and 1 are the two clickable help choices. Indices 4 to 9 are reused as plain
		// lines of instruction text by the writeinstructions methods and preparesecondmethod.
		texthelpchoiceLabel[0].setText("Help for the hours");
		texthelpchoiceLabel[1].setText("Help for the minutes");

		fs = (int) (40 * xpixel);
		// Twelve clickable labels showing 1 to 12 serve as the hour buttons; label i stands for
		// hour i + 1.
		hourbuttonLabel = new JLabel[12];
		texthourbuttonLabel = new JLabel[12];
		for (int i = 0; i < 12; i++) {
			String s1 = Integer.toString(i + 1);
			texthourbuttonLabel[i] = new JLabel(s1);
			texthourbuttonLabel[i].setForeground(Color.blue);
			texthourbuttonLabel[i].setHorizontalAlignment(SwingConstants.CENTER);
			texthourbuttonLabel[i].setVerticalAlignment(SwingConstants.CENTER);
			texthourbuttonLabel[i].setFont(new Font("Serif", Font.BOLD, fs));
			hourbuttonLabel[i] = new JLabel(buttonIcon);
		}

		minutebuttonLabel = new JLabel[12];
		textminutebuttonLabel = new JLabel[12];
		for (int i = 0; i < 12; i++) {
			// Integer.toString gives "0" and "5" for the first two, so they are padded to two
			// digits like the rest, which run from 10 to 55.
			String s1 = Integer.toString(i * 5);
			if (i == 0) {
				s1 = "00";
			}
			if (i == 1) {
				s1 = "05";
			}
			textminutebuttonLabel[i] = new JLabel(s1);
			textminutebuttonLabel[i].setForeground(Color.blue);
			textminutebuttonLabel[i].setHorizontalAlignment(SwingConstants.CENTER);
			textminutebuttonLabel[i].setVerticalAlignment(SwingConstants.CENTER);
			textminutebuttonLabel[i].setFont(new Font("Serif", Font.BOLD, fs));
			minutebuttonLabel[i] = new JLabel(buttonIcon);
		}

		// canvases that draw the rotated hands
		smallLabel = new smallTurningCanvas();
		// All the hand canvases paint from the shared hourtime and minutetime, so a repaint shows
		// the same time on the play clock and the help clock.
		smallhelpLabel1 = new smallTurningCanvas();
		smallhelpLabel2 = new smallTurningCanvas();
		bigLabel = new bigTurningCanvas();

		for (int i = 0; i < 11; i++) {
			// All eleven keypad buttons, digits and enter, report to actionPerformed.
			add(button[i]);
			button[i].addActionListener(this);
		}

		// Swing paints components added earlier above those added later, so widgets added first
		// here lie on top, and skyLabel, added last, stays behind everything.
		add(answersPanelLabel);

		add(textwhichLabel1);
		add(whichLabel1);
		add(selectLabel1);
		// Each clickable label gets its own theMouseListener. The listener keeps no state of its
		// own and tells labels apart by event source.
		selectLabel1.addMouseListener(new theMouseListener());
		add(textwhichLabel2);
		add(whichLabel2);
		add(selectLabel2);
		selectLabel2.addMouseListener(new theMouseListener());
		bighelpLabel1 = new bigTurningCanvas();
		bighelpLabel2 = new bigTurningCanvas();
		add(smallhelpLabel1);
		add(bighelpLabel1);
		add(helpclockLabel1);
		add(smallhelpLabel2);
		add(bighelpLabel2);
		add(helpclockLabel2);
		add(textLabel);
		add(problemLabel);
		add(exithelpb);
		exithelpb.addActionListener(this);
		add(helptextLabel1);
		add(helptextLabel2);
		add(helpbaseLabelB);
		add(helpbaseLabel);
		// All eleven help-choice labels are added and listened to, but mouseClicked acts only on
		// indices 0 and 1.
		for (int i = 0; i < 11; i++) {
			add(texthelpchoiceLabel[i]);
			texthelpchoiceLabel[i].addMouseListener(new theMouseListener());
			add(helpchoiceLabel[i]);
		}
		add(helpbaseLabel);
		add(baseLabel);
		add(smallLabel);
		add(bigLabel);
		add(playb);
		playb.addActionListener(this);
		add(exitb);
		exitb.addActionListener(this);
		add(teacherb);
		teacherb.addActionListener(this);
		add(homeb);
		homeb.addActionListener(this);
		add(instructions1b);
		instructions1b.addActionListener(this);
		add(instructions2b);
		instructions2b.addActionListener(this);

		for (int i = 0; i < 12; i++) {
			add(numsuccessLabel[i]);
			add(numsuccessPanel[i]);
			add(successPanel[i]);
			add(triesPanel[i]);
		}
		add(pictureLabel);
		for (int i = 0; i < 12; i++) {
			add(historytexttimeLabel[i]);
			add(historytimeLabel[i]);
		}
		for (int i = 0; i < 12; i++) {
			add(texthourbuttonLabel[i]);
			texthourbuttonLabel[i].addMouseListener(new theMouseListener());
			add(hourbuttonLabel[i]);
			add(textminutebuttonLabel[i]);
			textminutebuttonLabel[i].addMouseListener(new theMouseListener());
			add(minutebuttonLabel[i]);
		}

		for (int i = 0; i < 2; i++) {
			add(textchoiceLabel[i]);
			textchoiceLabel[i].addMouseListener(new theMouseListener());
			add(choiceLabel[i]);
		}

		add(historyb);
		add(newhistoryb);
		add(infoLabel);
		add(infoLabel2);
		add(infoPanel);
		add(infoPanel2);
		add(textchooseLabel2);
		add(chooseLabel2);
		add(textchooseLabel);
		add(chooseLabel);
		add(explainLabel);
		add(explainPanel);
		add(backgroundPanel);
		add(historyPanel);
		add(texthourLabel);
		texthourLabel.addMouseListener(new theMouseListener());
		add(textdotLabel);
		add(textminuteLabel);
		textminuteLabel.addMouseListener(new theMouseListener());
		add(hourLabel);
		add(dotLabel);
		add(minuteLabel);
		add(texthourLabelB);
		texthourLabelB.addMouseListener(new theMouseListener());
		add(textdotLabelB);
		add(textminuteLabelB);
		textminuteLabelB.addMouseListener(new theMouseListener());
		add(hourLabelB);
		add(dotLabelB);
		add(minuteLabelB);
		add(hourbuttonbaseLabel);
		add(skyLabel);
		// method 1 selects the first-format history view until the user picks the other selector.
		method = 1;
		// return to the loader unless started from loader 4 or 7
		if ((fromwhereLoader != 7) & (fromwhereLoader != 4)) {
			// Unless the launch value is 4 or 7, the constructor hands straight back to the
			// loader; otherwise the start screen is laid out. The non-short-circuit & evaluates
			// both comparisons, which gives the same result here.
			try {
				AppLauncher.returnToEnLoaderAndExit(Lclock6.class,
					level, case1, page, choice, fromwhereLoader, userId);
			}
			catch (Exception g) {
			}
		}
		else {
			screenForChoices();
			// place the play and exit buttons
			findtheposition(10, 10, 75, 60);
			// The play, exit, home and teacher buttons share a left column at design y 10, 80, 150
			// and 220.
			playb.setBounds(xpos, ypos, xwidth, yheight);
			findtheposition(10, 80, 75, 60);
			exitb.setBounds(xpos, ypos, xwidth, yheight);
		}
	}	//end NewFrame() Constructor

	public void upfirsttime() {
		// Moves the first-format row up from design y 215, where imagesrun puts it, to 175. This
		// leaves room for the second row at 235, which putsecondtime places.
		findtheposition(650, 175, 90, 50);
		hourLabel.setBounds(xpos, ypos, xwidth, yheight);
		findtheposition(650, 175, 80, 50);
		texthourLabel.setBounds(xpos, ypos, xwidth, yheight);
		findtheposition(750, 175, 20, 50);
		dotLabel.setBounds(xpos, ypos, xwidth, yheight);
		textdotLabel.setBounds(xpos, ypos, xwidth, yheight);
		findtheposition(780, 175, 90, 50);
		minuteLabel.setBounds(xpos, ypos, xwidth, yheight);
		findtheposition(790, 175, 80, 50);
		textminuteLabel.setBounds(xpos, ypos, xwidth, yheight);
	}

	public void putsecondtime() {
		// Lays out the second row in the reading order of "minutes min. to hour": the minute box
		// at design x 630, the "min. to" text at 705 and the hour box at 820. Both boxes go back
		// to the plain white icon.
		findtheposition(630, 235, 70, 50);
		minuteLabelB.setBounds(xpos, ypos, xwidth, yheight);
		minuteLabelB.setIcon(hourIcon);
		findtheposition(645, 235, 70, 50);
		textminuteLabelB.setBounds(xpos, ypos, xwidth, yheight);
		findtheposition(705, 235, 110, 50);
		dotLabelB.setBounds(xpos, ypos, xwidth, yheight);
		textdotLabelB.setBounds(xpos, ypos, xwidth, yheight);
		findtheposition(820, 235, 70, 50);
		hourLabelB.setBounds(xpos, ypos, xwidth, yheight);
		hourLabelB.setIcon(hourIcon);
		findtheposition(780, 235, 85, 50);
		texthourLabelB.setBounds(xpos, ypos, xwidth, yheight);
	}

	public void preparesecondmethod() {
		// Switches a round to the second format after a first-format answer over 30 minutes.
		// Labels 4 and 5 get the format prompt. setminutepostowritem2 then fills labels 6 to 9
		// through writeinstructions2, whose offset of 2 when secondmethod is true leaves the
		// prompt lines intact; ending1 sets secondmethod before calling this, and that offset
		// depends on it.
		teacherb.setEnabled(true);
		upfirsttime();
		putsecondtime();
		findtheposition(520, 300, 700, 170);
		int fs1 = (int) (25 * xpixel);
		texthelpchoiceLabel[4].setHorizontalAlignment(SwingConstants.LEFT);
		texthelpchoiceLabel[4].setFont(new Font("Serif", Font.BOLD, fs1));
		texthelpchoiceLabel[4].setText("Write now the time using the format:");
		findtheposition(520, 335, 750, 35);
		texthelpchoiceLabel[4].setBounds(xpos, ypos, xwidth, yheight);
		texthelpchoiceLabel[5].setHorizontalAlignment(SwingConstants.LEFT);
		texthelpchoiceLabel[5].setFont(new Font("Serif", Font.BOLD, fs1));
		texthelpchoiceLabel[5].setText("            ... minutes to ... hour");
		fromminutes = true;
		setminutepostowritem2();
	}

	public void adjustscreen() {
		// Fits a 1366:768 frame inside the screen, where 1.7786459 is 1366/768, and then trims 4%
		// off its height. A screen wider than that shape is limited by its height: 2560x1080 gives
		// ratio1 of about 0.42, screenW = (int)(1.7786459 * 1080) = 1920 and screenH = (int)(0.96
		// * 1080) = 1036. Otherwise the width limits it: 1024x768 gives screenW 1024, then screenH
		// (int)(0.5622 * 1024) = 575, trimmed to 552.
		ratio = .56222546f;
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		int W = screenSize.width;
		int H = screenSize.height;
		float ratio1 = (float) H / W;
		double ratioZoomY = 0.96;

		if (ratio1 < ratio) {
			screenH = H;
			screenW = (int) (1.7786459f * screenH);
			screenH = (int) (ratioZoomY * screenH);
			// xpixel and ypixel are computed after the 4% trim, so vertical positions shrink with
			// it while horizontal ones keep full width.
			xpixel = (float) screenW / 1366;
			ypixel = (float) screenH / 768;
			return;
		}
		screenW = W;
		screenH = (int) (ratio * screenW);
		screenH = (int) (ratioZoomY * screenH);
		xpixel = (float) screenW / 1366;
		ypixel = (float) screenH / 768;
	}

	public void exithelp() {
		smallhelpLabel1.setBounds(0, 0, 0, 0);
		bighelpLabel1.setBounds(0, 0, 0, 0);
		helpclockLabel1.setBounds(0, 0, 0, 0);
		smallhelpLabel2.setBounds(0, 0, 0, 0);
		bighelpLabel2.setBounds(0, 0, 0, 0);
		helpclockLabel2.setBounds(0, 0, 0, 0);
		helpbaseLabel.setBounds(0, 0, 0, 0);
		helpbaseLabelB.setBounds(0, 0, 0, 0);
		helptextLabel1.setBounds(0, 0, 0, 0);
		helptextLabel2.setBounds(0, 0, 0, 0);

		for (int i = 0; i < 2; i++) {
			helpchoiceLabel[i].setBounds(-1000, 0, 0, 0);
			texthelpchoiceLabel[i].setBounds(-1000, 0, 0, 0);
		}
		exithelpb.setBounds(0, 0, 0, 0);
		isgivinghelp = false;
		wait = false;
		baseLabel.setVisible(true);
		for (int i = 4; i < 10; i++) {
			texthelpchoiceLabel[i].setVisible(true);
		}
		teacherb.setEnabled(true);
		exitb.setEnabled(true);
	}

	public void actionPerformed(ActionEvent event) {
		// The keypad loop runs only while wait is false. A digit is stored only while fewer than
		// two are typed: alldigits is raised first and then used as the slot index, so slots fill
		// as 1 then 2, and a third digit is ignored but still redraws the text. Example: pressing
		// 4 then 7 stores 4 and 7 and builds the text "47".
		for (int i = 0; i < 11; i++) {
			if (!wait) {
				if (event.getSource() == button[i]) {
					if ((i < 10) && (alldigits[postowrite] < 2)) {
						alldigits[postowrite]++;
						thedigit[postowrite][alldigits[postowrite]] = i;
					}
					String inum = "";
					String ast = "";
					for (int j = 1; j < 3; j++) {
						if (thedigit[postowrite][j] > -1) {
							inum = Integer.toString(thedigit[postowrite][j]);
							ast = ast + inum;
						}
					}
					// The rebuilt text is shown in the row chosen by postowrite and kept in
					// stofposition. Enter adds no digit, so it checks whatever text is currently
					// shown.
					tempost = ast;
					writenumber(ast);
					stofposition[postowrite] = ast;

						// The first format accepts only the minute answer here. The typed text
						// must match the number exactly, including its digits.
						// An enter with no digits typed is checked as a wrong answer.
						if (i == 10 & !secondmethod) {
							theAnswer = ast.isEmpty() ? -1 : Integer.valueOf(ast);
							theAnswerst = ast;
							// A numeric match alone is not enough. With minutetime 7, typing 7
							// matches as a number, but halfnum is "07", so the red hint asks for
							// 07; typing 07 passes both tests. For 37 the text must be exactly
							// "37".
							if (theAnswer == minutetime)
							{
								String halfnum = Integer.toString(minutetime);
								if (minutetime < 10)
								{
									halfnum = "0" + halfnum;
								}
								if (halfnum.equals(theAnswerst))
								{
									// The minute row is minutetime / 5, so 37 counts in row 7. The
									// success sequence runs on a new thread, so its sleep runs
									// outside this event handler.
									writehistoryfileM(1, 1, minutetime / 5);
									minuteisclosed = true;
									ending1 ends = new ending1();
									new Thread(ends).start();
								}
								else
								{
									findtheposition(510, 280, 700, 40);
									problemLabel.setBounds(xpos, ypos, xwidth, yheight);
									String info3 = "In both hour formats minutes are written as "
											+ halfnum + ". Correct it";
									findtheposition(530, 285, 700, 40);
									int fs1 = (int) (25 * xpixel);
									textLabel.setFont(new Font("Serif", Font.BOLD, fs1));
									textLabel.setForeground(Color.red);
									textLabel.setText(info3);
									textLabel.setBounds(xpos, ypos, xwidth, yheight);
								}
							}
							else
							{
								// A wrong value counts as a try without a success, and the box
								// turns red. The typed digits stay, so they can be deleted by
								// clicking them and typed again.
								writehistoryfileM(1, 0, minutetime / 5);
								minuteLabel.setIcon(rhourIcon);
								}	// end if
							}	// end if i=10

						if ((i == 10) & (secondmethod)) {
							theAnswer = ast.isEmpty() ? -1 : Integer.valueOf(ast);
							// In the second format the answer is the minutes left to the next
							// hour. For 9:42 that is 18, counted in row 18 / 5 = 3. This phase
							// starts only for minutes over 30, so answers run from 1 to 29 and
							// rows from 0 to 5. A leading zero such as 08 is accepted here,
							// because only the number is compared.
							if (theAnswer == 60 - minutetime) {
								writehistoryfileM(2, 1, (60 - minutetime) / 5);
								Sound.play("Files/Sounds/bravo.wav");
								minuteisclosed = true;
								// A correct minute answer moves straight on to choosing the next
								// hour.
								sethourpostowritem2();
							}
							// wrong answer
							else {
								writehistoryfileM(2, 0, (60 - minutetime) / 5);
								minuteLabelB.setIcon(rhourIcon);
								}	// end else
							}	// end if i==10 & secondmethod
					}	// end if event.getSource() == button[i]

			}	// end if wait == false

		}	// end for

		if (event.getSource() == historyb) {
			// Only shows the selectors; the rows are drawn once HOURS or MINUTES is clicked.
			displayselectLabels();
		}

		if (event.getSource() == newhistoryb) {
			// Rewrites both history files with twelve zero rows, the hours file first and then the
			// minutes file.
			initialiseHistory(2, 0);
			initialiseHistory(2, 1);
		}

		if (event.getSource() == playb) {
			// fromwhere 2 marks the play screen for the window listener. clearScreenOfplay enables
			// play and home again, so they are disabled after screenForPlay has started a new
			// round.
			fromwhere = 2;
			minuteisclosed = false;
			hourisclosed = false;

			clearScreenOfplay();
			screenForPlay();
			playb.setEnabled(false);
			homeb.setEnabled(false);
			}	// end if

		if (event.getSource() ==  homeb) {
			// Home clears the play screen and any open help before laying out the start screen
			// again.
			fromwhere = 1;

			clearScreenOfplay();
			exithelp();
			screenForChoices();
		}

		if (!wait) {
			if (event.getSource() == teacherb) {
				teacherb.setEnabled(false);
				texthelpchoiceLabel[1].setText("Help for the minutes");
				wait = true;

				if (!secondmethod) {
					givehelp();
					}
				else
					givehelpb();
				baseLabel.setVisible(false);
				for (int i = 4; i < 10; i++) {
				texthelpchoiceLabel[i].setVisible(false);
				}
				}
			}	// end if  wait = false

		if (event.getSource() == exithelpb) {
			// Exit-help is handled even while wait is true. It re-enables input for the half still
			// open: in the first format, the minute buttons once the hour is closed and the hour
			// buttons otherwise; in the second format, where minutes come first, the reverse.
			if (!secondmethod) {
				if (hourisclosed) {
					setminutebuttonsenabled();
				}
				else {
					sethourbuttonsenabled();
				}

				}
			if (secondmethod) {
				if (minuteisclosed) {
					sethourbuttonsenabled();
				}
				else {
					setminutebuttonsenabled();
				}

				}
			exithelp();
			wait = false;
			}

		if (event.getSource() == exitb) {
			// Any exception from returning to the loader is caught and ignored.
			try {
				AppLauncher.returnToEnLoaderAndExit(Lclock6.class,
					level, case1, page, choice, fromwhereLoader, userId);
			}
			catch (Exception g) {
			}
		}	// end if

		if (!wait) {
			// theinstruction tells giveinstructions which branch to run. The work runs on its own
			// thread because it can play sounds and sleep.
			if (event.getSource() == instructions1b) {
				theinstruction = 1;
				giveinstructions givein = new giveinstructions();
				new Thread(givein).start();
				}
			if (event.getSource() == instructions2b) {
				theinstruction = 2;
				giveinstructions givein = new giveinstructions();
				new Thread(givein).start();
				}
			}	// end if  wait = false
		}	// end actionPerformed

	public void givehelpa_minutes() {
		// Builds a two-line explanation from the minute value: m1 is the number the minute hand
		// has passed and mod5 is the extra minutes. For 37, m1 is 7, m1st is "35" and mod5 is 2,
		// giving "shows 2 minutes after 7" and "5x7=35 the minutes are 35+2=37". For 40, mod5 is
		// 0, and the text says the hand is exactly at 8.
		int m1;
		int mt = minutetime;
		m1 = mt / 5;
		String tempost1 = Integer.toString(m1);
		String m1st = Integer.toString(m1 * 5);
		int mod5 = mt % 5;
		String modst = Integer.toString(mod5);
		String helpinfo1 = "";
		String helpinfo2 = "";
		if (mod5 == 0) {
			helpinfo1 = "Because the minute hand shows exactly at " + tempost1;
			helpinfo2 = "and 5x" + tempost1 + "=" + m1st + " the minutes are " + m1st;
		}
		else {
			helpinfo1 = "Because the minutehand shows " +
						modst + " minutes  after " + tempost1;
			helpinfo2 = " and 5x" + tempost1 + "=" + m1st +
						" the minutes are " + m1st + "+" + modst + "=" +
						Integer.toString(minutetime);
		}

		// The help text sits in a magenta panel spanning design y 390 to 560, with the exit-help
		// button at its foot, below the help clock.
		findtheposition(490, 390, 700, 170);
		helpbaseLabelB.setBounds(xpos, ypos, xwidth, yheight);
		findtheposition(500, 400, 700, 35);
		helptextLabel1.setBounds(xpos, ypos, xwidth, yheight);
		helptextLabel1.setText(helpinfo1);
		findtheposition(500, 440, 700, 35);
		helptextLabel2.setBounds(xpos, ypos, xwidth, yheight);
		helptextLabel2.setText(helpinfo2);

		findtheposition(500, 510, 50, 40);
		exithelpb.setBounds(xpos, ypos, xwidth, yheight);
		exithelpb.setEnabled(true);

	}

	public void givehelpa_hours() {
		// The hour hand lies between hourtime and the next hour, which wraps from 12 to 1; for
		// example, 12:20 reads "between 12 and 1". On the hour, when minutetime is 0, the text
		// says the hand is exactly at the hour instead.
		String ho1 = Integer.toString(hourtime);

		String ho2 = Integer.toString(hourtime + 1);
		if (hourtime == 12) {
			ho2 = "1";
		}

		String helpinfo1 = "Because the hour hand shows between " + ho1 + " and " + ho2;
		String helpinfo2 = " the time is " + ho1 + " and ";
		if (minutetime == 0) {
			helpinfo1 = "Because the hour hand shows exactly at " + ho1;
			helpinfo2 = " the time is " + ho1 + " exactly ";
		}
		findtheposition(490, 390, 700, 170);
		helpbaseLabelB.setBounds(xpos, ypos, xwidth, yheight);
		findtheposition(500, 400, 700, 35);
		helptextLabel1.setBounds(xpos, ypos, xwidth, yheight);
		helptextLabel1.setText(helpinfo1);
		findtheposition(500, 440, 700, 35);
		helptextLabel2.setBounds(xpos, ypos, xwidth, yheight);
		helptextLabel2.setText(helpinfo2);
		findtheposition(500, 510, 50, 40);
		exithelpb.setBounds(xpos, ypos, xwidth, yheight);
		exithelpb.setEnabled(true);
	}

	public void givehelpb() {
		// Explains the second format from the current time. For 9:42, mtr is 18, so the lines read
		// "The time is 9:42. So in 18minutes (18= 60-42)" and "the time will be 10 o'clock." An
		// hourtime of 12 gives a next hour of 1. The panel sits higher than in the first-format
		// help, at design y 300.
		String helpinfo1, helpinfo2;
		String mt = Integer.toString(minutetime);
		String mtr = Integer.toString(60 - minutetime);
		String hour1 = Integer.toString(hourtime);
		if (hourtime == 0) {
			hour1 = "12";
		}
		String hour2 = Integer.toString(hourtime + 1);
		if (hourtime == 12) {
			hour2 = "1";
		}
		String timest = hour1 + ":" + mt;
		helpinfo1 = "The time is " + timest + ". So in " + mtr + "minutes " + "(" + mtr +
					"= 60-" + mt + ")";
		helpinfo2 = "the time will be " + hour2 + " o'clock.";

		findtheposition(490, 300, 700, 170);
		helpbaseLabelB.setBounds(xpos, ypos, xwidth, yheight);
		findtheposition(500, 310, 700, 35);
		helptextLabel1.setBounds(xpos, ypos, xwidth, yheight);
		helptextLabel1.setText(helpinfo1);
		findtheposition(500, 350, 700, 35);
		helptextLabel2.setBounds(xpos, ypos, xwidth, yheight);
		helptextLabel2.setText(helpinfo2);

		findtheposition(500, 420, 50, 40);
		exithelpb.setBounds(xpos, ypos, xwidth, yheight);
		exithelpb.setEnabled(true);

	}

	public void givehelp() {
		// Opens the first-format help. It disables the instruction, exit and answer buttons,
		// places the large help panel with exit-help at its foot, puts the two choice labels side
		// by side at design x 700 and 910, and puts the help clock at 750, 90. The hands are
		// placed later, when a choice is clicked.
		instructions1b.setEnabled(false);
		instructions2b.setEnabled(false);
		exitb.setEnabled(false);
		setminutebuttonsNotenabled();
		sethourbuttonsNotenabled();
		wait = false;
		findtheposition(550, 40, 700, 500);
		helpbaseLabel.setBounds(xpos, ypos, xwidth, yheight);

		findtheposition(570, 480, 50, 40);
		exithelpb.setBounds(xpos, ypos, xwidth, yheight);

		for (int i = 0; i < 2; i++) {
			findtheposition(700 + 210 * i, 430, 200, 35);
			helpchoiceLabel[i].setBounds(xpos, ypos, xwidth, yheight);
			texthelpchoiceLabel[i].setBounds(xpos, ypos, xwidth, yheight);
		}
		texthelpchoiceLabel[0].setEnabled(true);
		texthelpchoiceLabel[1].setEnabled(true);

		findtheposition(750, 90, 300, 300);
		helpclockLabel2.setBounds(xpos, ypos, xwidth, yheight);
	}

	public void writeinstructions3() {
		findtheposition(500, 300, 710, 170);
		baseLabel.setBounds(xpos, ypos, xwidth, yheight);
		int fs1 = (int) (25 * xpixel);
		texthelpchoiceLabel[4].setHorizontalAlignment(SwingConstants.LEFT);
		texthelpchoiceLabel[4].setFont(new Font("Serif", Font.BOLD, fs1));
		texthelpchoiceLabel[4].setText("Click one of the 3 enabled buttons   ");
		findtheposition(520, 340, 800, 35);
		texthelpchoiceLabel[4].setBounds(xpos, ypos, xwidth, yheight);

		texthelpchoiceLabel[5].setHorizontalAlignment(SwingConstants.LEFT);
		texthelpchoiceLabel[5].setFont(new Font("Serif", Font.BOLD, fs1));
		texthelpchoiceLabel[5].setText(" ");
		findtheposition(520, 365, 800, 35);
		texthelpchoiceLabel[5].setBounds(xpos, ypos, xwidth, yheight);

		texthelpchoiceLabel[6].setHorizontalAlignment(SwingConstants.LEFT);
		texthelpchoiceLabel[6].setFont(new Font("Serif", Font.BOLD, fs1));
		texthelpchoiceLabel[6].setText("");
		findtheposition(520, 400, 800, 35);
		texthelpchoiceLabel[6].setBounds(xpos, ypos, xwidth, yheight);

		texthelpchoiceLabel[7].setText("");
	}

	public void writeinstructions2() {
		int ad = 0;
		if (secondmethod) {
			ad = 2;
		}
		findtheposition(510, 320, 700, 170 + ad * 35);
		baseLabel.setBounds(xpos, ypos, xwidth, yheight);
		int fs1 = (int) (25 * xpixel);
		texthelpchoiceLabel[4 + ad].setHorizontalAlignment(SwingConstants.LEFT);
		texthelpchoiceLabel[4 + ad].setFont(new Font("Serif", Font.BOLD, fs1));
		texthelpchoiceLabel[4 + ad].setText
			("To enter the minutes, click the suitable buttons. Use the buttons   ");
		findtheposition(520, 330 + ad * 35, 800, 35);
		texthelpchoiceLabel[4 + ad].setBounds(xpos, ypos, xwidth, yheight);
		texthelpchoiceLabel[5 + ad].setHorizontalAlignment(SwingConstants.LEFT);
		texthelpchoiceLabel[5 + ad].setFont(new Font("Serif", Font.BOLD, fs1));
		texthelpchoiceLabel[5 + ad].setText("which are enabled. ");
		findtheposition(520, 365 + ad * 35, 800, 35);
		texthelpchoiceLabel[5 + ad].setBounds(xpos, ypos, xwidth, yheight);

		texthelpchoiceLabel[6 + ad].setHorizontalAlignment(SwingConstants.LEFT);
		texthelpchoiceLabel[6 + ad].setFont(new Font("Serif", Font.BOLD, fs1));
		texthelpchoiceLabel[6 + ad].setText("When you finish click the button with the arrow");
		findtheposition(520, 400 + ad * 35, 800, 35);
		texthelpchoiceLabel[6 + ad].setBounds(xpos, ypos, xwidth, yheight);

		String ast = "To delete the digits click on them.";
		texthelpchoiceLabel[7 + ad].setHorizontalAlignment(SwingConstants.LEFT);
		texthelpchoiceLabel[7 + ad].setFont(new Font("Serif", Font.BOLD, fs1));

		findtheposition(520, 435 + ad * 35, 800, 35);
		texthelpchoiceLabel[7 + ad].setBounds(xpos, ypos, xwidth, yheight);
		texthelpchoiceLabel[7 + ad].setText(ast);
		texthelpchoiceLabel[6 + ad].setHorizontalAlignment(SwingConstants.LEFT);
		texthelpchoiceLabel[6 + ad].setFont(new Font("Serif", Font.BOLD, fs1));

		texthelpchoiceLabel[7 + ad].setHorizontalAlignment(SwingConstants.LEFT);
		texthelpchoiceLabel[7 + ad].setFont(new Font("Serif", Font.BOLD, fs1));

	}

	public void writeinstructions1() {
		findtheposition(510, 320, 700, 170);
		baseLabel.setBounds(xpos, ypos, xwidth, yheight);
		int fs1 = (int) (25 * xpixel);
		texthelpchoiceLabel[4].setHorizontalAlignment(SwingConstants.LEFT);
		texthelpchoiceLabel[4].setFont(new Font("Serif", Font.BOLD, fs1));
		texthelpchoiceLabel[4].setText
			("To enter the hour, click the suitable button. Use the buttons   ");
		findtheposition(520, 330, 800, 35);
		texthelpchoiceLabel[4].setBounds(xpos, ypos, xwidth, yheight);

		texthelpchoiceLabel[5].setHorizontalAlignment(SwingConstants.LEFT);
		texthelpchoiceLabel[5].setFont(new Font("Serif", Font.BOLD, fs1));
		texthelpchoiceLabel[5].setText("which are enabled.");
		findtheposition(520, 365, 800, 35);
		texthelpchoiceLabel[5].setBounds(xpos, ypos, xwidth, yheight);

		texthelpchoiceLabel[6].setHorizontalAlignment(SwingConstants.LEFT);
		texthelpchoiceLabel[6].setFont(new Font("Serif", Font.BOLD, fs1));
		texthelpchoiceLabel[6].setText("");
		findtheposition(520, 400, 800, 35);
		texthelpchoiceLabel[6].setBounds(xpos, ypos, xwidth, yheight);
		texthelpchoiceLabel[7].setText("");
		texthelpchoiceLabel[8].setText("");
		texthelpchoiceLabel[9].setText("");
	}

	public void displayselectLabels() {
			// Two selector rows on the history half. The dot circles pick the format, ":" for the
			// first and "min. to" for the second. The HOURS and MINUTES labels, indices 0 and 1,
			// become the mode passed to displayHistory.
			findtheposition(700, 60, 150, 30);
			chooseLabel2.setBounds(xpos, ypos, xwidth, yheight);
			textchooseLabel2.setBounds(xpos, ypos, xwidth, yheight);
			findtheposition(860, 60, 70, 30);
			whichLabel1.setBounds(xpos, ypos, xwidth, yheight);
			textwhichLabel1.setBounds(xpos, ypos, xwidth, yheight);
			textwhichLabel1.setText(":");
			findtheposition(940, 60, 30, 30);
			selectLabel1.setBounds(xpos, ypos, xwidth, yheight);
			findtheposition(1020, 60, 70, 30);
			whichLabel2.setBounds(xpos, ypos, xwidth, yheight);
			textwhichLabel2.setBounds(xpos, ypos, xwidth, yheight);
			textwhichLabel2.setText("min. to");
			findtheposition(1100, 60, 30, 30);
			selectLabel2.setBounds(xpos, ypos, xwidth, yheight);
			findtheposition(700, 100, 150, 30);
			chooseLabel.setBounds(xpos, ypos, xwidth, yheight);
			textchooseLabel.setBounds(xpos, ypos, xwidth, yheight);
			textchoiceLabel[0].setText("HOURS");
			textchoiceLabel[1].setText("MINUTES");
			for (int i = 0; i < 2; i++) {
			findtheposition(860 + i * 120, 100, 100, 30);
			choiceLabel[i].setBounds(xpos, ypos, xwidth, yheight);
			textchoiceLabel[i].setBounds(xpos, ypos, xwidth, yheight);
			}
	}

	// converts coordinates of a 1366x768 layout to screen pixels
	public void findtheposition(int x, int y, int xw, int yh) {
		// Values are truncated, not rounded. Example with xpixel 1.4056 and ypixel 1.3477:
		// findtheposition(10, 80, 75, 60) gives xpos 14, ypos 107, xwidth 105 and yheight 80.
		xpos = (int) (x * xpixel);
		ypos = (int) (y * ypixel);
		xwidth = (int) (xw * xpixel);
		yheight = (int) (yh * ypixel);

	}

	public void findIconsizes(int xw, int yh) {
		// Same scaling for icon sizes; the result is used by the getScaledInstance calls that
		// follow.
		xIconWidth = (int) (xw * xpixel);
		yIconHeight = (int) (yh * ypixel);
	}

	// picks a random time that differs from the previous one
	public void definetime() {
		// nextInt(60) gives 0 to 59, and 1 + nextInt(12) gives 1 to 12. Only the exact previous
		// pair is rejected, so the same hour with another minute is allowed. imagesrun sets the
		// previous values to 60 and 0, which neither draw can return, so its first draw is always
		// accepted.
		int found = 0;
		Random random = new Random();
		while (found == 0) {
			minutetime = random.nextInt(60);
			hourtime = 1 + random.nextInt(12);
			boolean done = ((minutetime == minuteprevioustime) & (hourtime == hourprevioustime));
			if (!done) {
				found = 1;
				}
			}
		minuteprevioustime = minutetime;
		hourprevioustime = hourtime;
	}

	public void placeminutesbuttons() {
		// Eleven keypad buttons in one row at x = 350 + 59i design units, each 54 wide, so the
		// enter key lands at 940; y is 645 - 15 = 630. They start disabled, over the answer panel
		// at 338, 620.
		int x = (int) (350 * xpixel);
		int y = (int) (645 * ypixel);
		int dx = (int) (54 * xpixel);
		int dy = (int) (40 * ypixel);
		int dpix = (int) (59 * xpixel);
		for (int i = 0; i < 11; i++) {
			button[i].setBounds(x + i * dpix, y - (int) (15 * ypixel), dx, dy);
		}
		setminutebuttonsNotenabled();
		findtheposition(338, 620, 670, 60);
		answersPanelLabel.setBounds(xpos, ypos, xwidth, yheight);
	}

	public void imagesrun() {
		// Starts a new round. It closes help and returns to the first format with both answer rows
		// emptied (slots at -1, counts at 0) and digits going to row 1. It then draws a new time
		// and ends with only the hour labels enabled and the hour prompt shown.
		exithelp();
		isgivinghelp = false;
		secondmethod = false;
		for (int jj = 1; jj < 3; jj++) {
			alldigits[jj] = 0;
		}
		for (int j = 1; j < 3; j++) {
			thedigit[j][1] = -1;
			thedigit[j][2] = -1;
		}
		postowrite = 1;
		minuteprevioustime = 60;
		hourprevioustime = 0;
		definetime();
		theinstruction = 0;
		isgivinghelp = false;
		textminuteLabel.setText("");
		texthourLabel.setText("");
		textminuteLabelB.setText("");
		texthourLabelB.setText("");

		// The repaint lets the hand canvases redraw with the new hourtime and minutetime.
		repaint();
		helpclockLabel1.setIcon(clockIcon);
		helpclockLabel2.setIcon(clockIcon);
		pictureLabel.setIcon(clockIcon);
		pictureLabel.setBounds(xpicture, ypicture, pictwidth, pictheight);
		int dxpix = (int) (90 * xpixel);
		int dypix = (int) (90 * ypixel);
		int dxwidth = (int) (120 * xpixel);
		int dyheight = (int) (120 * ypixel);
		// The hands are centred on the 300-unit clock: the 120-unit hour hand is offset by (300 -
		// 120) / 2 = 90, and the 200-unit minute hand by (300 - 200) / 2 = 50.
		smallLabel.setBounds(xpicture + dxpix, ypicture + dypix, dxwidth, dyheight);
		dxpix = (int) (50 * xpixel);
		dypix = (int) (50 * ypixel);
		dxwidth = (int) (200 * xpixel);
		dyheight = (int) (200 * ypixel);
		bigLabel.setBounds(xpicture + dxpix, ypicture + dypix, dxwidth, dyheight);
		findtheposition(650, 215, 95, 50);
		hourLabel.setBounds(xpos, ypos, xwidth, yheight);
		findtheposition(650, 215, 80, 50);
		texthourLabel.setBounds(xpos, ypos, xwidth, yheight);
		findtheposition(750, 215, 20, 50);
		dotLabel.setBounds(xpos, ypos, xwidth, yheight);
		textdotLabel.setBounds(xpos, ypos, xwidth, yheight);
		findtheposition(775, 215, 95, 50);
		minuteLabel.setBounds(xpos, ypos, xwidth, yheight);
		findtheposition(790, 215, 80, 50);
		textminuteLabel.setBounds(xpos, ypos, xwidth, yheight);

		findtheposition(160, 550, 1030, 65);
		hourbuttonbaseLabel.setBounds(xpos, ypos, xwidth, yheight);
		sethourbuttonsNotenabled();
		// position of the hour buttons
		for (int i = 0; i < 12; i++) {
			// The hour labels run across at x = 170 + 85i, so 12 sits at 1105, on the base panel
			// that starts at 160 and is 1030 wide.
			findtheposition(170 + i * 85, 560, 75, 45);
			hourbuttonLabel[i].setBounds(xpos, ypos, xwidth, yheight);
			texthourbuttonLabel[i].setBounds(xpos, ypos, xwidth, yheight);
		}
		placeminutesbuttons();
		setminutebuttonsNotenabled();
		hoursbuttonsenabled = false;
		minutesbuttonsenabled = false;
		skyLabel.setBounds(0, 0, screenW, screenH);
		findtheposition(10, 220, 75, 60);
		teacherb.setBounds(xpos, ypos, xwidth, yheight);
		teacherb.setEnabled(true);
		writeinstructions1();
		sethourpostowritem1();
		fromminutes = false;
	}	// end imagesrun

	public void clearHistoryDisplay(int mode) {
		// Only mode 1 does anything; it hides the history rows and every selector.
		if (mode == 1) {
			for (int i = 0; i < 12; i++) {
				numsuccessPanel[i].setBounds(-400, 0, 50, 50);
				numsuccessLabel[i].setBounds(-400, 0, 50, 50);
				successPanel[i].setBounds(-400, 0, 50, 50);
				triesPanel[i].setBounds(-400, 0, 50, 50);
				historytimeLabel[i].setBounds(-1000, 0, 0, 0);
				historytexttimeLabel[i].setBounds(-1000, 0, 0, 0);
			}
			explainPanel.setBounds(-1000, 0, 0, 0);
			explainLabel.setBounds(-1000, 0, 0, 0);
			chooseLabel.setBounds(-1000, 0, 0, 0);
			textchooseLabel.setBounds(-1000, 0, 0, 0);
			chooseLabel2.setBounds(-1000, 0, 0, 0);
			textchooseLabel2.setBounds(-1000, 0, 0, 0);
			selectLabel1.setBounds(-1000, 0, 0, 0);
			selectLabel2.setBounds(-1000, 0, 0, 0);
			whichLabel1.setBounds(-1000, 0, 0, 0);
			whichLabel2.setBounds(-1000, 0, 0, 0);
			textwhichLabel1.setBounds(-1000, 0, 0, 0);
			textwhichLabel2.setBounds(-1000, 0, 0, 0);
			for (int i = 0; i < 2; i++) {
				choiceLabel[i].setBounds(-1000, 0, 0, 0);
				textchoiceLabel[i].setBounds(-1000, 0, 0, 0);
			}

			}

	}

	public void screenForChoices() {
		// Lays out the start screen: the answer widgets, the clock and the play-only buttons are
		// hidden. The left half becomes a gray panel with the title labels, and the right half a
		// light gray panel with the history buttons.
		answersPanelLabel.setBounds(-1000, 0, 0, 0);
		for (int i = 0; i < 11; i++) {
			button[i].setBounds(-1000, 0, 0, 0);
		}
		baseLabel.setBounds(0, 0, 0, 0);
		exithelpb.setBounds(0, 0, 0, 0);
		helpbaseLabel.setBounds(0, 0, 0, 0);
		clearHistoryDisplay(1);
		playb.setEnabled(true);
		pictureLabel.setBounds(-1000, 0, 0, 0);
		skyLabel.setBounds(-1000, 0, 0, 0);
		hourLabel.setBounds(0, 0, 0, 0);
		texthourLabel.setBounds(0, 0, 0, 0);
		dotLabel.setBounds(0, 0, 0, 0);
		textdotLabel.setBounds(0, 0, 0, 0);
		minuteLabel.setBounds(0, 0, 0, 0);
		textminuteLabel.setBounds(0, 0, 0, 0);
		hourLabelB.setBounds(0, 0, 0, 0);
		texthourLabelB.setBounds(0, 0, 0, 0);
		dotLabelB.setBounds(0, 0, 0, 0);
		textdotLabelB.setBounds(0, 0, 0, 0);
		minuteLabelB.setBounds(0, 0, 0, 0);
		textminuteLabelB.setBounds(0, 0, 0, 0);
		teacherb.setBounds(-1000, 0, 0, 0);
		homeb.setBounds(0, 0, 0, 0);
		instructions1b.setBounds(-1000, 0, 0, 0);
		instructions2b.setBounds(-1000, 0, 0, 0);
		backgroundPanel.setBounds(0, 0, screenW / 2, screenH);
		backgroundPanel.setBackground(Color.gray);
		historyPanel.setBackground(Color.lightGray);
		historyPanel.setBounds(screenW / 2, 0, screenW / 2, screenH);

			findtheposition(60, 180, 550, 40);
			infoPanel.setBounds(xpos, ypos, xwidth, yheight);
			infoLabel.setBounds(xpos, ypos, xwidth, yheight);
			findtheposition(60, 219, 550, 40);
			infoPanel2.setBounds(xpos, ypos, xwidth, yheight);
			infoLabel2.setBounds(xpos, ypos, xwidth, yheight);
		// the history half: HISTORY and CLEAR HISTORY above the CHOOSE rows
		findtheposition(700, 10, 200, 40);
		historyb.setBounds(xpos, ypos, xwidth, yheight);
		findtheposition(920, 10, 250, 40);
		newhistoryb.setBounds(xpos, ypos, xwidth, yheight);
		for (int i = 0; i < 12; i++) {
			minutebuttonLabel[i].setBounds(0, 0, 0, 0);
			textminutebuttonLabel[i].setBounds(0, 0, 0, 0);
			hourbuttonLabel[i].setBounds(0, 0, 0, 0);
			texthourbuttonLabel[i].setBounds(0, 0, 0, 0);
		}
		clearHistoryDisplay(1);
	}

	public void clearScreenOfplay() {
		for (int j = 1; j < 5; j++) {
			picturesofbox[j] = 0;
		}
		for (int j = 1; j < 8; j++) {
			texthelpchoiceLabel[j].setText("");
		}

		baseLabel.setBounds(0, 0, 0, 0);
		problemLabel.setBounds(0, 0, 0, 0);
		textLabel.setBounds(0, 0, 0, 0);
		pictureLabel.setBounds(-1000, 0, 0, 0);
		smallLabel.setBounds(-1000, 0, 0, 0);
		bigLabel.setBounds(-1000, 0, 0, 0);
		hourLabel.setBounds(0, 0, 0, 0);
		texthourLabel.setBounds(0, 0, 0, 0);
		dotLabel.setBounds(0, 0, 0, 0);
		textdotLabel.setBounds(0, 0, 0, 0);
		minuteLabel.setBounds(0, 0, 0, 0);
		textminuteLabel.setBounds(0, 0, 0, 0);
		hourLabelB.setBounds(0, 0, 0, 0);
		texthourLabelB.setBounds(0, 0, 0, 0);
		dotLabelB.setBounds(0, 0, 0, 0);
		textdotLabelB.setBounds(0, 0, 0, 0);
		minuteLabelB.setBounds(0, 0, 0, 0);
		textminuteLabelB.setBounds(0, 0, 0, 0);
		playb.setEnabled(true);
		homeb.setEnabled(true);
	}

	public void screenForPlay() {
		// Hides the start-screen widgets, places the home button and then starts a round through
		// imagesrun.
		clearHistoryDisplay(1);
		backgroundPanel.setBounds(-3000, 0, 0, 0);
		historyPanel.setBounds(-3000, 0, 0, 0);
		historyb.setBounds(-400, 0, 0, 0);
		newhistoryb.setBounds(-400, 0, 0, 0);
		infoLabel.setBounds(-1000, 0, 0, 0);
		infoLabel2.setBounds(-1000, 0, 0, 0);
		infoPanel.setBounds(-1000, 0, 0, 0);
		infoPanel2.setBounds(-1000, 0, 0, 0);
			wallPanel.setBounds(0, 0, screenW, screenH);
		findtheposition(10, 150, 75, 60);
		homeb.setBounds(xpos, ypos, xwidth, yheight);
		imagesrun();
	}

	public int openfileH() {
		// Returns 1 if the hours file cannot be opened and 0 otherwise. On success the Scanner is
		// kept in the shared input field for readRecords and closefileH.
		int missing = 0;
		try {
			input = new Scanner(new File("Files/LData6/historyH.txt"));
		}
		catch (FileNotFoundException f) {
			missing = 1;
			}
		return missing;
	}

	public int openfileM() {
		// Same as openfileH, but for the minutes file. Both share input, so opening one replaces
		// the other's Scanner.
		int missing = 0;
		try {
			input = new Scanner(new File("Files/LData6/historyM.txt"));
			}
		catch (FileNotFoundException f) {
			missing = 1;
			}
		return missing;
	}

	public void closefileH() {
		// closefileH and closefileM both close whatever Scanner input holds.
		input.close();
	}

	public void closefileM() {
		input.close();
	}


	public void initialiseHistory(int numoffile, int mode) {
		// Hides the history rows and zeroes all four count arrays. It then rewrites the file for
		// mode 0 (hours) or 1 (minutes) with twelve "0,0,0,0" lines; opening the file through
		// HistoryData empties any old content.
		for (int i = 0; i < 12; i++) {
			numsuccessPanel[i].setBounds(-400, 0, 50, 50);
			numsuccessLabel[i].setBounds(-400, 0, 50, 50);
			successPanel[i].setBounds(-400, 0, 50, 50);
			triesPanel[i].setBounds(-400, 0, 50, 50);
		}
		explainLabel.setBounds(-1000, 0, 0, 0);
		explainPanel.setBounds(-1000, 0, 0, 0);
		for (int i = 0; i < 12; i++) {
			historytimeLabel[i].setBounds(-1000, 0, 0, 0);
			historytexttimeLabel[i].setBounds(-1000, 0, 0, 0);
		}
		for (int i = 0; i < 12; i++) {
			successes[i] = 0;
			tries[i] = 0;
			successes2[i] = 0;
			tries2[i] = 0;
		}
		HistoryData historyfile = new HistoryData();
		if (mode == 0) {
			historyfile.openfileH();
			}
		if (mode == 1) {
			historyfile.openfileM();
			}

		for (int i = 0; i < 12; i++) {
			historyfile.addRecord(0, 0, 0, 0);
		}
		// The file is closed for every caller, so that its zero rows are written out.
		if (numoffile > 0) {
			if (mode == 0) {
				historyfile.closefileH();
				}
			else {
				historyfile.closefileM();
				}
			}	// end closefile
	}	// end initialiseHistory

	/**
	 * This is a read-modify-write of the whole file. The current counts are read, one row is
	 * updated and all 12 rows are rewritten. format 1 selects the first pair of columns and any
	 * other value the second pair, and success 1 also counts a success.
	 */
	public void writehistoryfileM(int format, int success, int row) {
		// The file is read first because the count arrays are shared with the hours file and may
		// hold its rows. Example: if row 7 holds 3,2,0,0, a wrong first-format answer for 37
		// minutes makes it 4,2,0,0, and all twelve rows are then written back.
		readhistoryfileM();
		if (format == 1) {
			tries[row]++;
			}
		else {
			tries2[row]++;
			}
		if (success == 1) {
			if (format == 1) {
				successes[row]++;
				}
			else {
				successes2[row]++;
				}
			}	// end if success = 1
		HistoryData historyfile = new HistoryData();
		historyfile.openfileM();
		for (int i = 0; i < 12; i++) {
			historyfile.addRecord(tries[i], successes[i], tries2[i], successes2[i]);
		}
		historyfile.closefileM();
	}

	public void writehistoryfileH(int format, int success, int row) {
		// Same read-modify-write for the hours file. In the first format the row is hourtime - 1.
		// In the second it is hourtime % 12, the index of the next hour's label, so 9:42 counts in
		// row 9 ("a min.to 10") and 12:40 in row 0 ("a min.to 1").
		readhistoryfileH();
		if (format == 1) {
			tries[row]++;
			}
		else {
			tries2[row]++;
			}
		if (success == 1) {
			if (format == 1) {
				successes[row]++;
				}
			else {
				successes2[row]++;
				}
			} // end if success = 1
		HistoryData historyfile = new HistoryData();
		historyfile.openfileH();
		for (int i = 0; i < 12; i++) {
			historyfile.addRecord(tries[i], successes[i], tries2[i], successes2[i]);
		}
		historyfile.closefileH();

	}

	/**
	 * Parses each line "tries,successes,tries2,successes2" into the row given by its line number.
	 * Each of the three loops scans from where the previous one stopped to the next comma, and the
	 * last field runs to the end of the line. Example "4,2,1,0": the commas at 1, 3 and 5 give 4,
	 * 2 and 1, then substring(6, 7) gives 0.
	 */
	public void readRecords(int mode) { int row = -1; int length = 0;
		int startPos, endPos;
		String inputRecord;
		// An empty line still takes a row number but leaves that row's counts unchanged.
		while (input.hasNextLine()) {
			row = row + 1;
			inputRecord = input.nextLine();
			length = inputRecord.length();
			startPos = 0; endPos = 0; boolean stop = false;
			if (length > 0) {
				stop = false;
				while (stop == false) {
					if (inputRecord.substring(endPos, endPos + 1).equals(",")) {   // comma found
						stop = true;
						String substr1 = inputRecord.substring(startPos, endPos);    // extract string
						tries[row] = Integer.parseInt(substr1);
						startPos = endPos + 1;
						}
					endPos++;
					}
				}	// end if
			if (length > 0) {
				stop = false;
				while (stop == false) {
					if (inputRecord.substring(endPos, endPos + 1).equals(",")) {   // comma found
						stop = true;
						String substr1 = inputRecord.substring(startPos, endPos);    // extract string
						successes[row] = Integer.parseInt(substr1);
						startPos = endPos + 1;
						}
					endPos++;
					}
				}	// end if
			if (length > 0) {
				stop = false;
				while (stop == false) {
					if (inputRecord.substring(endPos, endPos + 1).equals(",")) {   // comma found
						stop = true;
						String substr1 = inputRecord.substring(startPos, endPos);    // extract string
						tries2[row] = Integer.parseInt(substr1);
						startPos = endPos + 1;
						}
					endPos++;
					}
				}	// end if

			if (length > 0) {
				String substr1 = inputRecord.substring(startPos, length);    // extract string
				successes2[row] = Integer.parseInt(substr1);
			}
		}
		// length holds the length of the last line read, so it is 0 when the file had no lines or
		// ended with an empty one. In that case the file is rewritten with zero rows for this
		// mode.
		if (length == 0) {
			initialiseHistory(1, mode);
		}
	}

	public void clearhistory() {
		// Zero-sizes every history row widget, so stale rows vanish when the format selector
		// changes.
		for (int i = 0; i < 12; i++) {
			historytimeLabel[i].setBounds(0, 0, 0, 0);
			historytexttimeLabel[i].setBounds(0, 0, 0, 0);
			numsuccessPanel[i].setBounds(0, 0, 0, 0);
			successPanel[i].setBounds(0, 0, 0, 0);
			numsuccessLabel[i].setBounds(0, 0, 0, 0);
			triesPanel[i].setBounds(0, 0, 0, 0);
			successPanel[i].setBounds(0, 0, 0, 0);
		}
	}

	public void displayHistory2(int mode) {
		// Draws the second-format history. It copies tries2 and successes2 over tries and
		// successes, so the arrays hold second-format counts afterwards; the write methods reread
		// the file before changing it. Hours show all 12 rows. Minutes show 6, since minutes-to
		// answers run from 1 to 29 and fall in rows 0 to 5, labelled 0 to 25 "min.to a".
		clearhistory();
		findtheposition(830, 140, 120, 30);
		explainPanel.setBounds(xpos, ypos, xwidth, yheight);
		explainLabel.setBounds(xpos, ypos, xwidth, yheight);
		int rowheight = (int) (45 * ypixel);
		String rowtext = "";
		int fs = (int) (22 * xpixel);
		for (int i = 0; i < 12; i++) {
			tries[i] = tries2[i];
			successes[i] = successes2[i];
			}
			int maxi = 6;
			if (mode == 0) maxi = 12;
			for (int i = 0; i < maxi; i++) {
			findtheposition(700, 185, 120, 35);
			historytimeLabel[i].setBounds(xpos, ypos + i * rowheight, xwidth, yheight);
			historytimeLabel[i].setIcon(boxtimeIcon);
			if (mode == 0) {
				rowtext = "a min.to " + Integer.toString(i + 1);
				}
			if (mode == 1) {
				rowtext = Integer.toString(5 * i) + " min.to a";
				}
			historytexttimeLabel[i].setText(rowtext);
			historytexttimeLabel[i].setBounds(xpos, ypos + i * rowheight, xwidth, yheight);
			historytexttimeLabel[i].setForeground(Color.blue);
			findtheposition(830, 185, 120, 34);
			numsuccessPanel[i].setBounds(xpos, ypos + i * rowheight, xwidth, yheight);
			numsuccessLabel[i].setForeground(Color.blue);
			String str1 = Integer.toString(successes[i]);
			String str2 = Integer.toString(tries[i]);
				numsuccessLabel[i].setFont(new Font("Serif", Font.BOLD, fs));
				numsuccessLabel[i].setHorizontalAlignment (SwingConstants.CENTER);
				numsuccessLabel[i].setVerticalAlignment (SwingConstants.CENTER);
			rowtext = str1 + " / " + str2 + " ";
			numsuccessLabel[i].setText(rowtext);
			numsuccessLabel[i].setBounds(xpos, ypos + i * rowheight, xwidth, yheight);
			findtheposition(960, 185, 350, 34);
			triesPanel[i].setBounds(xpos, ypos + i * rowheight, xwidth, yheight);
			successPanel[i].setBounds(-1000, 0, 0, 0);
			triesPanel[i].setBackground(Color.yellow);
			// Each bar is a 350-unit tries panel, yellow, or red once any try has failed, with a
			// green success panel over it whose width is the success fraction. Example: 3
			// successes in 4 tries with xwidth 491 gives (int)(491 * 0.75) = 368. With no tries,
			// only the yellow panel shows.
			if (tries[i] > 0) {
					if (tries[i] > successes[i]) {
						triesPanel[i].setBackground(Color.red);
					}
					int xpos1 = (int) (xwidth * ((float) successes[i] / tries[i]));
					successPanel[i].setBounds(xpos, ypos + i * rowheight, xpos1, yheight);
			}	// end if tries > 0
		}
	}

	public void displayHistory1(int mode) {
		// First-format history: twelve rows for either file, labelled "1:a" to "12:a" for hours
		// and "a:00", "a:05", "a:10" up to "a:55" for minutes, drawn from tries and successes as
		// read.
		clearhistory();
		findtheposition(790, 140, 150, 30);
		explainPanel.setBounds(xpos, ypos, xwidth, yheight);
		explainLabel.setBounds(xpos, ypos, xwidth, yheight);
		int rowheight = (int) (45 * ypixel);
		String rowtext = "";
		int fs = (int) (22 * xpixel);
		for (int i = 0; i < 12; i++) {
			findtheposition(690, 185, 100, 35);
			historytimeLabel[i].setBounds(xpos, ypos + i * rowheight, xwidth, yheight);
			historytimeLabel[i].setIcon(boxtimeIcon);
			if (mode == 0) {
				rowtext = Integer.toString(i + 1) + ":a";
				}
			if (mode == 1) {
				if (i == 0)
				{
					rowtext = "a:00";
				}
				if (i == 1)
				{
					rowtext = "a:05";
				}
				if (i > 1)
				{
					rowtext = "a:" + Integer.toString(5 * i);
				}
				}
			historytexttimeLabel[i].setText(rowtext);
			historytexttimeLabel[i].setBounds(xpos, ypos + i * rowheight, xwidth, yheight);
			historytexttimeLabel[i].setForeground(Color.blue);
			findtheposition(810, 185, 120, 34);
			numsuccessPanel[i].setBounds(xpos, ypos + i * rowheight, xwidth, yheight);
			numsuccessLabel[i].setForeground(Color.blue);
			String str1 = Integer.toString(successes[i]);
			String str2 = Integer.toString(tries[i]);
			numsuccessLabel[i].setFont(new Font("Serif", Font.BOLD, fs));
				numsuccessLabel[i].setHorizontalAlignment (SwingConstants.CENTER);
				numsuccessLabel[i].setVerticalAlignment (SwingConstants.CENTER);
			rowtext = str1 + " / " + str2 + " ";
			numsuccessLabel[i].setText(rowtext);
			numsuccessLabel[i].setBounds(xpos, ypos + i * rowheight, xwidth, yheight);
			findtheposition(960, 185, 350, 34);
			triesPanel[i].setBounds(xpos, ypos + i * rowheight, xwidth, yheight);
			successPanel[i].setBounds(-1000, 0, 0, 0);
			triesPanel[i].setBackground(Color.yellow);
			if (tries[i] > 0) {
					if (tries[i] > successes[i]) {
						triesPanel[i].setBackground(Color.red);
					}
					int xpos1 = (int) (xwidth * ((float) successes[i] / tries[i]));
					successPanel[i].setBounds(xpos, ypos + i * rowheight, xpos1, yheight);
			}	// end if tries > 0
		}
	}

	public void displayHistory(int mode) {
		// Reads the chosen file into the arrays, then draws them in the format picked by the
		// selector: method 1 for the first format, any other value for the second.
		readhistory(mode);
		if (method == 1) {
			displayHistory1(mode);
		}
		else {
			displayHistory2(mode);
		}
		repaint();
	}

	public void readhistoryfileH() {
		if (openfileH() == 0) {
			readRecords(0);
			closefileH();
		}
		else {
			initialiseHistory(1, 0);
		}
	}

	public void readhistoryfileM() {
		if (openfileM() == 0) {
			readRecords(1);
			closefileM();
		}
		else {
			initialiseHistory(1, 1);
		}

	}

		public void readhistory(int mode) {
			if (mode == 0)
			readhistoryfileH();
			if (mode == 1)
			readhistoryfileM();

	}

	public void sethourbuttonsenabled() {
		// The hour "buttons" are JLabels; mouseClicked also checks hoursbuttonsenabled and wait
		// before it accepts a click on one.
		for (int i = 0; i < 12; i++) {
			texthourbuttonLabel[i].setEnabled(true);
		}
	}

	public void sethourbuttonsNotenabled() {
		for (int i = 0; i < 12; i++) {
			texthourbuttonLabel[i].setEnabled(false);
		}
	}

	public void setminutebuttonsenabled() {
		// Covers all eleven keypad buttons, digits and enter; a disabled JButton fires no action
		// events.
		for (int i = 0; i < 11; i++) {
			button[i].setEnabled(true);
		}
	}

	public void setminutebuttonsNotenabled() {
		for (int i = 0; i < 11; i++) {
			button[i].setEnabled(false);
		}
	}

	public class smallTurningCanvas
		extends JLabel {
		// paints the hour hand rotated to the current time
		public void paintComponent(Graphics g) {
			super.paintComponent(g);
			Graphics2D smallg = (Graphics2D) g;
			// Hour-hand angle in degrees: 30 per hour plus half a degree per minute, using integer
			// division. For 9:42, 30 * 42 / 60 = 21, so the angle is 270 + 21 = 291. Minutes 1 to
			// 8 are forced to +4 and 52 to 59 to +26, so 3:05 is drawn at 94 instead of 92 and
			// 3:55 at 116 instead of 117. The rotation is about the icon's centre.
			int amount = (30 * minutetime) / 60;
			amount = hourtime * 30 + amount;
			if ((minutetime > 0) & (minutetime < 9)) {
				amount = hourtime * 30 + 4;
			}
			if ((minutetime > 51) & (minutetime < 60)) {
				amount = hourtime * 30 + 26;
			}
			double angle = Math.toRadians(amount);
			smallg.rotate(angle, smallIcon.getIconWidth() / 2, smallIcon.getIconHeight() / 2);
			smallIcon.paintIcon(this, smallg, 0, 0);
		}
	}

	public class bigTurningCanvas
		extends JLabel {
		// paints the minute hand rotated to the current time
		public void paintComponent(Graphics g) {
			super.paintComponent(g);
			Graphics2D bigg = (Graphics2D) g;
			// 6 degrees per minute, rotated about the icon's centre; 42 minutes gives 252.
			int amount = minutetime * 6;
			double angle = Math.toRadians(amount);
			bigg.rotate(angle, bigIcon.getIconWidth() / 2, bigIcon.getIconHeight() / 2);
			bigIcon.paintIcon(this, bigg, 0, 0);
		}
	}

	public void deletedigit() {
		// Removes the last filled slot of the current row, so clicking the text deletes digits
		// from the right: "47" becomes "4", and with nothing typed the click only redraws. The
		// row's box goes back to green after a red wrong answer.
		if (alldigits[postowrite] > 0) {
			thedigit[postowrite][alldigits[postowrite]] = -1;
			alldigits[postowrite]--;
		}
		// rebuild the typed number from the remaining digits
		String inum = "";
		String ast = "";
		for (int j = 1; j < 3; j++) {
			if (thedigit[postowrite][j] > -1) {
				inum = Integer.toString(thedigit[postowrite][j]);
				ast = ast + inum;
			}
		}
		writenumber(ast);
		switch (postowrite) {
			case 1: {
				minuteLabel.setIcon(ghourIcon);
				break;
				}
			case 2: {
				minuteLabelB.setIcon(ghourIcon);
				break;

				}
		}
		stofposition[postowrite] = ast;
	}

	public void writenumber(String ast) {
		// postowrite 1 writes to the first-format minute text and 2 to the second-format minute
		// text; any other value shows nothing.
		switch (postowrite) {
			case 1: {
				textminuteLabel.setText(ast);
				break;
			}
			case 2: {
				textminuteLabelB.setText(ast);
				break;
			}
		}
	}

	public void sethourpostowritem2() {
		// Second-format hour step, reached after a correct minutes-to answer. The hour box turns
		// green for input, the minute box shows the closed icon, the hour labels are enabled, the
		// keypad is disabled and the hour prompt is shown.
		wheretowrite = 1;
		hoursbuttonsenabled = true;
		minutesbuttonsenabled = false;
		hourLabelB.setIcon(ghourIcon);
		texthourLabelB.setText("");
		minuteLabelB.setIcon(gchourIcon);
		sethourbuttonsenabled();
		setminutebuttonsNotenabled();
		wait = false;
		writeinstructions1();
	}

	public void sethourpostowritem1() {
		// First-format hour step at the start of a round. Unlike the second-format version, it
		// leaves the instruction text to the caller, imagesrun.
		wheretowrite = 1;
		hoursbuttonsenabled = true;
		minutesbuttonsenabled = false;
		hourLabel.setIcon(ghourIcon);
		texthourLabel.setText("");
		minuteLabel.setIcon(hourIcon);

		sethourbuttonsenabled();
		setminutebuttonsNotenabled();
		wait = false;
	}

	public void setminutepostowritem2() {
		// Opens minute entry in the second row and clears both closed flags, since a new answer
		// starts here.
		wheretowrite = 2;
		hoursbuttonsenabled = false;
		minutesbuttonsenabled = true;
		hourLabelB.setIcon(hourIcon);
		minuteLabelB.setIcon(ghourIcon);
		sethourbuttonsNotenabled();
		setminutebuttonsenabled();
		minuteisclosed = false;
		hourisclosed = false;
		wait = false;
		writeinstructions2();
	}

	public void setminutepostowritem1() {
		// First-format minute step after a correct hour; the caller sets hourisclosed right after
		// this.
		wheretowrite = 2;
		hoursbuttonsenabled = false;
		minutesbuttonsenabled = true;
		minuteLabel.setIcon(ghourIcon);
		sethourbuttonsNotenabled();
		setminutebuttonsenabled();
		wait = false;
		writeinstructions2();
	}

	class again implements Runnable {
		/**
		 * Holds wait true for 1400 ms while the retry sound plays, so hour clicks and keypad
		 * presses are ignored in the meantime.
		 */
		public void run() {
			try {
				wait = true;
				Sound.play("Files/Sounds/again.wav");
				Thread.sleep(1400);
				wait = false;
			}
			catch (Exception g) {
			}	// end try
		}	//end run()
	}	//end again Class

	class theMouseListener
		extends MouseInputAdapter {

		/**
		 * One handler for every clickable label, chosen by event source. The checks are separate
		 * ifs, but a click has a single source, so at most one label block acts on it.
		 */
		public void mouseClicked(MouseEvent event) {

			if (event.getSource() == selectLabel1) {
				// method picks which view displayHistory draws. The rows stay hidden until HOURS
				// or MINUTES is clicked again.
				method = 1;
				clearhistory();
				selectLabel1.setIcon(dotcircleIcon);
				selectLabel2.setIcon(whiteIcon);
			}

			if (event.getSource() == selectLabel2) {
				method = 2;
				clearhistory();
				selectLabel2.setIcon(dotcircleIcon);
				selectLabel1.setIcon(whiteIcon);
			}

			if ((!isgivinghelp) & (!secondmethod)) {
				// Clicking the typed minutes deletes a digit; in the second format this works only
				// while digits go to row 2.
				if (event.getSource() == textminuteLabel) {
					deletedigit();
				}
			}

			if (!isgivinghelp & secondmethod) {
				if (((event.getSource() == textminuteLabelB) & (postowrite == 2))) {
					deletedigit();
				}

			}

			for (int i = 0; i < 2; i++) {
				if (event.getSource() == textchoiceLabel[i]) {
					// Index 0 (HOURS) reads the hours file, and index 1 (MINUTES) reads the
					// minutes file.
					displayHistory(i);
				}
			}

			if (!wait) {
				for (int i = 0; i < 2; i++) {
					if (event.getSource() == texthelpchoiceLabel[i]) {
						// Help for hours shows only the hour hand on the help clock at 750, 90:
						// the big hand is placed and then hidden again, and the small hand goes to
						// 840, 180, which is (300 - 120) / 2 = 90 from the clock corner. Help for
						// minutes shows the big hand at 800, 140, an offset of 50, and leaves the
						// small hand hidden.
						if (i == 0) {
							findtheposition(800, 140, 200, 200);
							bighelpLabel2.setBounds(xpos, ypos, xwidth, yheight);
							smallhelpLabel2.setBounds(0, 0, 0, 0);
							givehelpa_hours();
							findtheposition(840, 180, 120, 120);
							smallhelpLabel2.setBounds(xpos, ypos, xwidth, yheight);
							bighelpLabel2.setBounds(0, 0, 0, 0);
						}
						if (i == 1) {
							findtheposition(800, 140, 200, 200);
							bighelpLabel2.setBounds(xpos, ypos, xwidth, yheight);
							smallhelpLabel2.setBounds(0, 0, 0, 0);
							givehelpa_minutes();
						}
					}
				}
			}

			if (!secondmethod & hoursbuttonsenabled & (!wait)) {
				for (int i = 0; i < 12; i++) {
					if (event.getSource() == texthourbuttonLabel[i]) {
						try {
							String s1 = Integer.toString(i + 1);
							texthourLabel.setText(s1);
							// Label i is hour i + 1. A right hour counts in row hourtime - 1,
							// moves on to the minutes and starts ending1. A wrong one turns the
							// box red and starts the 1400 ms retry pause.
							if ((i + 1) == hourtime) {
								writehistoryfileH(1, 1, hourtime - 1);
								setminutepostowritem1();
								hourisclosed = true;
								teacherb.setEnabled(true);
								ending1 ends = new ending1();
								new Thread(ends).start();
							}
							else {
								writehistoryfileH(1, 0, hourtime - 1);
								hourLabel.setIcon(rhourIcon);
								again ag = new again();
								new Thread(ag).start();
							}
						}
						catch (Exception g) {
						}    // end try catch
					}   // end if event.getSource() == texthourbuttonLabel
				}   // end for
			}   //end case not secondmethod and hoursbuttonsenabled

			if (secondmethod & hoursbuttonsenabled & (!wait)) {
				for (int i = 0; i < 12; i++) {
					if (event.getSource() == texthourbuttonLabel[i]) {
						try {
							int temphour = hourtime + 1;
							if (hourtime == 12) {
								temphour = 1;
							}
							String inum = Integer.toString(i + 1);
							texthourLabelB.setText(inum);
							// The expected answer is the next hour. Label i reads i + 1, so i ==
							// hourtime is right, and for hourtime 12 only label 0, reading 1, is
							// right. Example: 9:42 expects label 9, "10". A right answer closes
							// the round through ending2 and enables play and home.
							if ((i != hourtime) & (!((hourtime == 12) & (i == 0)))) {
								writehistoryfileH(2, 0, hourtime % 12);
								hourLabelB.setIcon(rhourIcon);
								again ag = new again();
								new Thread(ag).start();
							}	// end if
							else {
								writehistoryfileH(2, 1, hourtime % 12);
								hourLabelB.setIcon(ghourIcon);
								hoursbuttonsenabled = false;
								hourisclosed = true;
								playb.setEnabled(true);
								homeb.setEnabled(true);
								ending2 ends = new ending2();
								new Thread(ends).start();
							}
						}
						catch (Exception g) {
						}    // end try catch
					}   // end if event.getSource() == texthourbuttonLabel
				}   // end for
			}   //end case secondmethod and hoursbuttonsenabled
		}	// end mouseClicked
	}   // end theMouseListener class

	class giveinstructions implements Runnable {
		public void run() {
			// Runs on its own thread, with the help choices and exit-help disabled while it works.
			// Instruction 1 holds wait true for 2500 ms around its sound, and instruction 2 marks
			// help as active and shows the hour prompt.
			int hh = hourtime;
			texthelpchoiceLabel[0].setEnabled(false);
			texthelpchoiceLabel[1].setEnabled(false);
			exithelpb.setEnabled(false);
			try {
				if (theinstruction == 1) {
					wait = true;
					Sound.play("Files/LSounds/clickteacher.wav");
					Thread.sleep(2500);
					wait = false;
				}
				if (theinstruction == 2) {
					isgivinghelp = true;
					writeinstructions1();
				}
				if (theinstruction == 3) {
					hh = hourtime;
					if (gostep == 1) {
						if (minutetime == 0) {
							Sound.play("Files/LSounds/hourexact.wav");
							Thread.sleep(3000);
							String s1 = Integer.toString(hh);
							Sound.play("Files/Sounds/N" + s1 + ".wav");
							Thread.sleep(1000);
							Sound.play("Files/LSounds/houris.wav");
							Thread.sleep(800);
							if ((hourtime == 1) | (hourtime == 3) | (hourtime == 4)) {
								Sound.play("Files/Sounds/NF" + s1 + ".wav");
							}
							else {
								Sound.play("Files/Sounds/N" + s1 + ".wav");
							}
							Thread.sleep(800);
							Sound.play("Files/LSounds/exactly.wav");
							Thread.sleep(800);
							}	// end if minutetime = 0
						if (minutetime > 0) {
							Sound.play("Files/LSounds/hour1.wav");
							Thread.sleep(3000);
							String hour1 = Integer.toString(hourtime);
							if (hourtime == 0) {
								hour1 = "12";
							}
							String hour2 = Integer.toString(hourtime + 1);
							if (hourtime == 12) {
								hour2 = "1";
							}
							Sound.play("Files/Sounds/N" + hour1 + ".wav");
							Thread.sleep(1200);
							Sound.play("Files/LSounds/ke.wav");
							Thread.sleep(400);
							Sound.play("Files/Sounds/N" + hour2 + ".wav");
							Thread.sleep(800);
							Sound.play("Files/LSounds/houris.wav");
							Thread.sleep(800);
							if ((hourtime == 1) | (hourtime == 3) | (hourtime == 4)) {
								Sound.play("Files/Sounds/NF" + hour1 + ".wav");
							}
							else {
								Sound.play("Files/Sounds/N" + hour1 + ".wav");
							}
							Thread.sleep(800);
							Sound.play("Files/LSounds/ke.wav");
							Thread.sleep(400);
							}   // end	if minutetime > 0
						}   // end if gostep = 1
					if (gostep == 2) {
						if (minutetime == 0) {
							Sound.play("Files/LSounds/min12.wav");
							Thread.sleep(2400);
							Sound.play("Files/LSounds/exactso.wav");
							Thread.sleep(3000);
							}	// end if minutetime = 0
						if (minutetime > 0) {
							Sound.play("Files/LSounds/hour2.wav");
							Thread.sleep(3000);
							String minute1 = Integer.toString(minutetime);
							Sound.play("Files/Sounds/N" + minute1 + ".wav");
							Thread.sleep(800);
							Sound.play("Files/LSounds/ke.wav");
							Thread.sleep(400);
							if ((minutetime == 1) | (minutetime == 3) | (minutetime == 4)) {
								Sound.play("Files/Sounds/NF" + minute1 + ".wav");
							}
							else {
								Sound.play("Files/Sounds/N" + minute1 + ".wav");
							}
							Thread.sleep(800);
							Sound.play("Files/LSounds/fores5iso.wav");
							Thread.sleep(1600);
							if ((minutetime % 2) == 0) {
								String hour1 = Integer.toString(5 * (minutetime));
								Sound.play("Files/Sounds/N" + hour1 + ".wav");
								Thread.sleep(1000);
								Sound.play("Files/LSounds/houris.wav");
								Thread.sleep(1200);
								Sound.play("Files/LSounds/ke.wav");
								Thread.sleep(400);
								String hour2 = Integer.toString(5 * (minutetime));
								Sound.play("Files/Sounds/N" + hour2 + ".wav");
								Thread.sleep(1000);
								}
							else {
								String hour1 = Integer.toString(5 * (minutetime - 1));
								if (minutetime > 1) {
									Sound.play("Files/Sounds/N" + hour1 + ".wav");
									Thread.sleep(1000);
								}
								Sound.play("Files/Sounds/N5.wav");
								Thread.sleep(1000);
								Sound.play("Files/LSounds/houris.wav");
								Thread.sleep(900);
								Sound.play("Files/LSounds/ke.wav");
								Thread.sleep(400);

								String hour2 = Integer.toString(5 * (minutetime - 1));
								if (minutetime > 1) {
									Sound.play("Files/Sounds/N" + hour2 + ".wav");
									Thread.sleep(1000);
									}
								Sound.play("Files/Sounds/N5.wav");
								Thread.sleep(1000);
								}
							}	// end	if minutetime > 0
						}	// end if gostep = 2
					}	// end if theinstruction = 3
				// Afterwards exit-help is enabled again in every case. Instruction 1 also enables
				// the instruction and teacher buttons and the help choices.
				exithelpb.setEnabled(true);
				if (theinstruction == 3) {
					texthelpchoiceLabel[0].setEnabled(true);
					texthelpchoiceLabel[1].setEnabled(true);
					}
				if (theinstruction == 1) {
					instructions1b.setEnabled(true);
					teacherb.setEnabled(true);
					instructions2b.setEnabled(true);
					exithelpb.setEnabled(true);
					texthelpchoiceLabel[0].setEnabled(true);
					texthelpchoiceLabel[1].setEnabled(true);
				}
			}	// end try
			catch (Exception e) {
			}	// end try catch
		}	// end run method
	}	// end class giveinstructions

	class ending1 implements Runnable {
		public void run() {
			// Success sequence after a first-format answer. Input is disabled, then wait is held
			// for 1000 ms around the success sound before the keypad is enabled for the minutes.
			instructions1b.setEnabled(false);
			instructions2b.setEnabled(false);
			setminutebuttonsNotenabled();
			sethourbuttonsNotenabled();
			try {
				// ending1 runs twice per round: once after the hour, when fromminutes is false,
				// and once after the minutes, when it is true. The end of the first call sets the
				// flag.
				if (fromminutes) {
					// After the minutes, both boxes turn to the closed icon; after the hour, only
					// the hour box does.
					minuteLabel.setIcon(gchourIcon);
				}
				hourLabel.setIcon(gchourIcon);
				wait = true;
				Sound.play("Files/Sounds/bravo.wav");
				Thread.sleep(1000);
				setminutebuttonsenabled();
				wait = false;
				// Times up to 30 minutes end the round here, with the minute buttons disabled
				// again. Times over 30 minutes continue with the "minutes to next hour" format
				// in position 2.
				if ((fromminutes) & (minutetime < 31)) {
					setminutebuttonsNotenabled();
					clearScreenOfplay();
					homeb.setEnabled(true);
				}
				if ((fromminutes) & (minutetime > 30)) {
					// secondmethod is set before preparesecondmethod, so its instruction offset
					// and the later clicks use the second format, and postowrite 2 sends the next
					// digits to the second row.
					secondmethod = true;
					preparesecondmethod();
					teacherb.setEnabled(true);
					postowrite = 2;
				}    // end if fromminutes & minutetime > 30
				fromminutes = true;
			}
			catch (Exception e) {
			}    // end try catch

		}	// end run
	}   //end class ending1

	class ending2 implements Runnable {
		public void run() {
			// Closes a second-format round: input and help are disabled and both second-row boxes
			// show the closed icon. After 1500 ms of the success sound, the play screen is cleared
			// and home is enabled.
			instructions1b.setEnabled(false);
			instructions2b.setEnabled(false);
			teacherb.setEnabled(false);
			setminutebuttonsNotenabled();
			sethourbuttonsNotenabled();
			if (secondmethod) {
				minuteLabelB.setIcon(gchourIcon);
				hourLabelB.setIcon(gchourIcon);
				}
			try {
				wait = true;
				Sound.play("Files/Sounds/bravo.wav");
				Thread.sleep(1500);
				wait = false;
				if (!secondmethod) {
					hourLabel.setIcon(gchourIcon);
					setminutebuttonsenabled();
				}
				if (secondmethod) {
					teacherb.setEnabled(false);
					clearScreenOfplay();
					homeb.setEnabled(true);
				}   // end case secondmethod = true
			}
			catch (Exception e) {
			}    // end try catch
		}	// end run
	}       //end class ending2


	class HistoryData {
		/**
		 * Writes the history files through a Formatter. Opening a file creates it or empties it,
		 * so every write rewrites all rows. A failure to open is caught and ignored, leaving
		 * output unset.
		 */
		private Formatter output;

		public void openfileM() {
			try {
				output = new Formatter("Files/LData6/historyM.txt");
			}
			catch (FileNotFoundException f) {
			}
		}

		public void closefileM() {
			output.close();
		}

		public void openfileH() {
			// create the file, or truncate it if it already exists
			try {
				output = new Formatter("Files/LData6/historyH.txt");
			}
			catch (FileNotFoundException f) {
				}
			}

		public void closefileH() {
			output.close();
		}

		public void addRecord(int tries1, int successes1, int tries2, int successes2) {
			// Each record becomes one line such as "4,2,1,0", in the field order that readRecords
			// parses.
			HistoryRecord record = new HistoryRecord();
			record.setTries(tries1);
			record.setSuccesses(successes1);
			record.setTries2(tries2);
			record.setSuccesses2(successes2);
			output.format("%d,%d,%d,%d\n", record.getTries(), record.getSuccesses(),
				record.getTries2(), record.getSuccesses2());
		}
	}	//end class HistoryData

	class HistoryRecord {
		/**
		 * Plain holder for one row's four counts; the no-argument constructor starts them at zero.
		 */
		private int tries;
		private int successes;
		private int tries2;
		private int successes2;

		public HistoryRecord() {
			this(0, 0, 0, 0);
		}

		public HistoryRecord(int tries1, int successes1, int tries2, int successes2) {
			setTries(tries1);
			setSuccesses(successes1);
			setTries2(tries2);
			setSuccesses2(successes2);
		}

		public void setTries(int value) { tries = value; }

		public int getTries() { return tries; }

		public void setSuccesses(int value) { successes = value; }

		public int getSuccesses() { return successes; }

		public void setTries2(int value) { tries2 = value; }

		public int getTries2() { return tries2; }

		public void setSuccesses2(int value) { successes2 = value; }

		public int getSuccesses2() { return successes2; }

	}	//end class HistoryRecord

}	//end class NewFrame
