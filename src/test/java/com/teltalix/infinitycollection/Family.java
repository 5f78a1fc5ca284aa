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
