package com.teltalix.infinitycollection;

/** What the tests know of one family: its menu, its screens, its arrays and its entry fields. */
final class Family {
	final String name;
	String menuAction;
	int all, have, need, info, back, infoString;
	Class<?> allScreen, haveScreen, needScreen, viewScreen, infoScreen;
	int names, keys, data;
	int fieldCount, keyField, imageField, infoField, showField = -1;
	int[] otherImageFields = {};
	int nameView, showView, imageView, infoView, checkBox;

	Family(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}

	static Family figures() {
		Family f = new Family("figures");
		f.menuAction = "FIGURES";
		f.menu(R.id.bFiguresAll, R.id.bFiguresHave, R.id.bFiguresNeed, R.id.bFiguresInfo,
				R.id.bFiguresBack, R.string.figuresinfo);
		f.screens(FiguresAll.class, FiguresHave.class, FiguresNeed.class, FiguresView.class);
		f.arrays(R.array.figuresarray, R.array.figureshave, R.array.figuredata);
		f.fields(5, 2, 3, 4);
		f.showField = 1;
		f.views(R.id.tvFiguresViewName, R.id.ivFiguresViewImage, R.id.tvFiguresViewInfo,
				R.id.cbFiguresViewHave);
		f.showView = R.id.tvFiguresViewShow;
		return f;
	}

	static Family crystal() {
		Family f = new Family("crystal");
		f.menuAction = "CRYSTAL";
		f.menu(R.id.bCrystalAll, R.id.bCrystalHave, R.id.bCrystalNeed, R.id.bCrystalInfo,
				R.id.bCrystalBack, R.string.crystalinfo);
		f.screens(CrystalAll.class, CrystalHave.class, CrystalNeed.class, CrystalView.class);
		f.arrays(R.array.crystalarray, R.array.crystalhave, R.array.crystaldata);
		f.fields(5, 2, 3, 4);
		f.showField = 1;
		f.views(R.id.tvCrystalViewName, R.id.ivCrystalViewImage, R.id.tvCrystalViewInfo,
				R.id.cbCrystalViewHave);
		f.showView = R.id.tvCrystalViewShow;
		return f;
	}

	static Family playSets() {
		Family f = new Family("play sets");
		f.menuAction = "PLAYSETS";
		f.menu(R.id.bPlaySetsAll, R.id.bPlaySetsHave, R.id.bPlaySetsNeed, R.id.bPlaySetsInfo,
				R.id.bPlaySetsBack, 0);
		f.infoScreen = PlaySetsInfo.class;
		f.screens(PlaySetsAll.class, PlaySetsHave.class, PlatSetsNeed.class, PlaySetsView.class);
		f.arrays(R.array.playsetarray, R.array.playsethave, R.array.playsetdata);
		f.fields(16, 12, 1, 13);
		f.otherImageFields = new int[] {3, 5, 7, 9, 11, 15};
		f.views(R.id.tvPlaySetsViewName, R.id.ivPlaySetsViewImage, R.id.tvPlaySetsViewInfo,
				R.id.cbPlaySetsViewHave);
		return f;
	}

	static Family discs(String name, String menuAction, int[] menu, int infoString,
			Class<?>[] screens, int[] arrays, int[] views) {
		Family f = new Family(name);
		f.menuAction = menuAction;
		f.menu(menu[0], menu[1], menu[2], menu[3], menu[4], infoString);
		f.screens(screens[0], screens[1], screens[2], screens[3]);
		f.arrays(arrays[0], arrays[1], arrays[2]);
		f.fields(4, 2, 1, 3);
		f.views(views[0], views[1], views[2], views[3]);
		return f;
	}

	static Family abilityDiscs() {
		return discs("ability discs", "POWERDISKSABILITIES",
				new int[] {R.id.bPDAAll, R.id.bPDAHave, R.id.bPDANeed, R.id.bPDAInfo, R.id.bPDABack},
				R.string.pdinfotwo,
				new Class<?>[] {PDAAll.class, PDAHave.class, PDANeed.class, PDAView.class},
				new int[] {R.array.pdaarray, R.array.pdahave, R.array.pdadata},
				new int[] {R.id.tvPDAViewName, R.id.ivPDAViewImage, R.id.tvPDAViewInfo,
					R.id.cbPDAViewHave});
	}

	static Family itemDiscs() {
		return discs("item discs", "POWERDISKSITEM",
				new int[] {R.id.bPDIAll, R.id.bPDIHave, R.id.bPDINeed, R.id.bPDIInfo, R.id.bPDIBack},
				R.string.pdinfofour,
				new Class<?>[] {PDIAll.class, PDIHave.class, PDINeed.class, PDIView.class},
				new int[] {R.array.pdiarray, R.array.pdihave, R.array.pdidata},
				new int[] {R.id.tvPDIViewName, R.id.ivPDIViewImage, R.id.tvPDIViewInfo,
					R.id.cbPDIViewHave});
	}

	static Family themeDiscs() {
		return discs("theme discs", "POWERDISKSTHEME",
				new int[] {R.id.bPDTAll, R.id.bPDTHave, R.id.bPDTNeed, R.id.bPDTInfo, R.id.bPDTBack},
				R.string.pdinfofive,
				new Class<?>[] {PDTAll.class, PDTHave.class, PDTNeed.class, PDTView.class},
				new int[] {R.array.pdtarray, R.array.pdthave, R.array.pdtdata},
				new int[] {R.id.tvPDTViewName, R.id.ivPDTViewImage, R.id.tvPDTViewInfo,
					R.id.cbPDTViewHave});
	}

	void menu(int all, int have, int need, int info, int back, int infoString) {
		this.all = all;
		this.have = have;
		this.need = need;
		this.info = info;
		this.back = back;
		this.infoString = infoString;
	}

	void screens(Class<?> all, Class<?> have, Class<?> need, Class<?> view) {
		allScreen = all;
		haveScreen = have;
		needScreen = need;
		viewScreen = view;
	}

	void arrays(int names, int keys, int data) {
		this.names = names;
		this.keys = keys;
		this.data = data;
	}

	void fields(int count, int key, int image, int info) {
		fieldCount = count;
		keyField = key;
		imageField = image;
		infoField = info;
	}

	void views(int name, int image, int info, int check) {
		nameView = name;
		imageView = image;
		infoView = info;
		checkBox = check;
	}
}
