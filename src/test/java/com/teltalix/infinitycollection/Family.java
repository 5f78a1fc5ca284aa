/*
 * Bundles, for one collection family, the ids and classes that FamilyTest drives: the menu action
 * and buttons, the All, Have and Need list screens, the detail screen, three parallel string
 * arrays, and where each underscore-separated data entry keeps its key, image and info. The
 * constructor unpacks fixed-order arrays into named final fields. Each static factory builds one
 * family, then sets the optional extras: showField and showView for a second detail text,
 * otherImageFields for extra drawables per entry, and infoScreen when Info opens an activity
 * instead of a dialog.
 */
package com.teltalix.infinitycollection;

/** What the tests know of one family: its menu, its screens, its arrays and its entry fields. */
final class Family {
	final String name;
	final String menuAction;
	/**
	 * Button ids on the menu; infoString is the text the Info dialog must show and is read only
	 * when infoScreen is null.
	 */
	final int all, have, need, info, back, infoString;
	final Class<?> allScreen, haveScreen, needScreen, viewScreen;
	/**
	 * Array resource ids for display names, per-entry keys and underscore-joined data entries, all
	 * indexed alike.
	 */
	final int names, keys, data;
	/**
	 * fieldCount is how many fields an entry splits into and the others index that split; figures
	 * use 5 fields, with key at 2, image at 3 and info at 4.
	 */
	final int fieldCount, keyField, imageField, infoField;
	final int nameView, imageView, infoView, checkBox;
	/**
	 * -1 means the detail screen has no extra text to check, so assertShows skips showView.
	 */
	int showField = -1, showView;
	/**
	 * Empty by default, so arraysLineUp checks only imageField unless a family sets more.
	 */
	int[] otherImageFields = {};
	/**
	 * Null means the Info button must open the soul gem dialog.
	 */
	Class<?> infoScreen;

	/**
	 * menu: the All, Have, Need, Info and Back buttons; screens: All, Have, Need and detail;
	 * arrays: names, keys, data; fields: count, key, image and info; views: name, image, info
	 * and check box.
	 */
	Family(String name, String menuAction, int[] menu, int infoString, Class<?>[] screens,
			int[] arrays, int[] fields, int[] views) {
		this.name = name;
		this.menuAction = menuAction;
		all = menu[0];
		have = menu[1];
		need = menu[2];
		info = menu[3];
		back = menu[4];
		this.infoString = infoString;
		allScreen = screens[0];
		haveScreen = screens[1];
		needScreen = screens[2];
		viewScreen = screens[3];
		names = arrays[0];
		keys = arrays[1];
		data = arrays[2];
		fieldCount = fields[0];
		keyField = fields[1];
		imageField = fields[2];
		infoField = fields[3];
		nameView = views[0];
		imageView = views[1];
		infoView = views[2];
		checkBox = views[3];
	}

	/**
	 * Serves as the parameterized test's display name through the {0} pattern.
	 */
	@Override
	public String toString() {
		return name;
	}

	static Family figures() {
		Family f = new Family("figures", "FIGURES",
				new int[] {R.id.bFiguresAll, R.id.bFiguresHave, R.id.bFiguresNeed,
					R.id.bFiguresInfo, R.id.bFiguresBack},
				R.string.figuresinfo,
				new Class<?>[] {FiguresAll.class, FiguresHave.class, FiguresNeed.class,
					FiguresView.class},
				new int[] {R.array.figuresarray, R.array.figureshave, R.array.figuredata},
				new int[] {5, 2, 3, 4},
				new int[] {R.id.tvFiguresViewName, R.id.ivFiguresViewImage,
					R.id.tvFiguresViewInfo, R.id.cbFiguresViewHave});
		// Figures show data field 1 in an extra view that assertShows compares.
		f.showField = 1;
		f.showView = R.id.tvFiguresViewShow;
		return f;
	}

	static Family crystal() {
		Family f = new Family("crystal", "CRYSTAL",
				new int[] {R.id.bCrystalAll, R.id.bCrystalHave, R.id.bCrystalNeed,
					R.id.bCrystalInfo, R.id.bCrystalBack},
				R.string.crystalinfo,
				new Class<?>[] {CrystalAll.class, CrystalHave.class, CrystalNeed.class,
					CrystalView.class},
				new int[] {R.array.crystalarray, R.array.crystalhave, R.array.crystaldata},
				new int[] {5, 2, 3, 4},
				new int[] {R.id.tvCrystalViewName, R.id.ivCrystalViewImage,
					R.id.tvCrystalViewInfo, R.id.cbCrystalViewHave});
		f.showField = 1;
		f.showView = R.id.tvCrystalViewShow;
		return f;
	}

	static Family playSets() {
		// Play set entries have 16 fields, with key at 12, main image at 1 and info at 13;
		// infoString is 0 because Info opens PlaySetsInfo instead of a dialog.
		Family f = new Family("play sets", "PLAYSETS",
				new int[] {R.id.bPlaySetsAll, R.id.bPlaySetsHave, R.id.bPlaySetsNeed,
					R.id.bPlaySetsInfo, R.id.bPlaySetsBack},
				0,
				new Class<?>[] {PlaySetsAll.class, PlaySetsHave.class, PlatSetsNeed.class,
					PlaySetsView.class},
				new int[] {R.array.playsetarray, R.array.playsethave, R.array.playsetdata},
				new int[] {16, 12, 1, 13},
				new int[] {R.id.tvPlaySetsViewName, R.id.ivPlaySetsViewImage,
					R.id.tvPlaySetsViewInfo, R.id.cbPlaySetsViewHave});
		f.infoScreen = PlaySetsInfo.class;
		// Six more fields per entry must each name an existing drawable.
		f.otherImageFields = new int[] {3, 5, 7, 9, 11, 15};
		return f;
	}

	static Family abilityDiscs() {
		// Disc entries have 4 fields: name 0, image 1, key 2 and info 3, the same layout
		// PowerDisksTest reads from pdadata.
		return new Family("ability discs", "POWERDISKSABILITIES",
				new int[] {R.id.bPDAAll, R.id.bPDAHave, R.id.bPDANeed, R.id.bPDAInfo, R.id.bPDABack},
				R.string.pdinfotwo,
				new Class<?>[] {PDAAll.class, PDAHave.class, PDANeed.class, PDAView.class},
				new int[] {R.array.pdaarray, R.array.pdahave, R.array.pdadata},
				new int[] {4, 2, 1, 3},
				new int[] {R.id.tvPDAViewName, R.id.ivPDAViewImage, R.id.tvPDAViewInfo,
					R.id.cbPDAViewHave});
	}

	static Family itemDiscs() {
		return new Family("item discs", "POWERDISKSITEM",
				new int[] {R.id.bPDIAll, R.id.bPDIHave, R.id.bPDINeed, R.id.bPDIInfo, R.id.bPDIBack},
				R.string.pdinfofour,
				new Class<?>[] {PDIAll.class, PDIHave.class, PDINeed.class, PDIView.class},
				new int[] {R.array.pdiarray, R.array.pdihave, R.array.pdidata},
				new int[] {4, 2, 1, 3},
				new int[] {R.id.tvPDIViewName, R.id.ivPDIViewImage, R.id.tvPDIViewInfo,
					R.id.cbPDIViewHave});
	}

	static Family themeDiscs() {
		return new Family("theme discs", "POWERDISKSTHEME",
				new int[] {R.id.bPDTAll, R.id.bPDTHave, R.id.bPDTNeed, R.id.bPDTInfo, R.id.bPDTBack},
				R.string.pdinfofive,
				new Class<?>[] {PDTAll.class, PDTHave.class, PDTNeed.class, PDTView.class},
				new int[] {R.array.pdtarray, R.array.pdthave, R.array.pdtdata},
				new int[] {4, 2, 1, 3},
				new int[] {R.id.tvPDTViewName, R.id.ivPDTViewImage, R.id.tvPDTViewInfo,
					R.id.cbPDTViewHave});
	}
}
