/*
 * Loads every texture atlas, the menu skin, the sound effects and the music tracks through a
 * libGDX AssetManager, then exposes them as grouped regions and animations on one shared object.
 * init queues all files, blocks until they are loaded, sets texture filtering per atlas, and only
 * then builds each inner holder from the atlas or manager it needs. Every holder field therefore
 * stays null until init has run. The holders only look up regions or fetch already loaded sounds
 * and music, so the manager owns all the underlying resources. dispose releases everything at once
 * by disposing that manager.
 */
package com.ixberen.burpaplat.game;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.SkinLoader;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.Animation.PlayMode;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.Disposable;

/**
 * Implements Disposable so the application can free every loaded asset with one call. The
 * constructor is private, so all access goes through the static instance.
 */
public class Assets implements Disposable {

	public static final String TAG=Assets.class.getName();
	/**
	 * Created eagerly when the class loads. Every caller shares this one object and its holder
	 * fields, and those fields stay null until init is called on it.
	 */
	public static final Assets instance= new Assets();
	/**
	 * Set by init and kept so that dispose can release what the manager loaded. It is null before
	 * init, so dispose requires init to have run first.
	 */
	private AssetManager assetManager;

	/**
	 * Each holder field is assigned only in init. Reading any of them before init returns null.
	 */
	public AssetMenu menu;
	public AssetBurpa burpa;
	public AssetSnakeWalk snakewalk;
	public AssetFlyingSnake flyingsnake;
	public AssetShootingSnake shootingsnake;
	public AssetJumpingSnake jumpingsnake;
	public AssetBlocks blocks;
	public AssetItems items;
	public AssetGui gui;
	public AssetPlatform platform;
	public AssetDecoration deco;
	public AssetSounds sounds;
	public AssetBackW2 backwordld2;
	public AssetOtherEnemies otherenemies;
	public AssetBackW3 backwordld3;
	public AssetBackW4 backwordld4;
	public AssetTutorial tut;
	public AssetNearest nearest;
	public AssetSnakeFriend sfriend;
	public AssetMusic music;

	/**
	 * Construction does no loading at all. Every file and holder waits for init.
	 */
	private Assets(){}

	/**
	 * Holds the world-4 background from the fourth background atlas that init passes in.
	 */
	public class AssetBackW4 {
		public final AtlasRegion backgroundW4;

		public AssetBackW4(TextureAtlas atlas) {
			// TextureAtlas.findRegion returns null when the atlas has no region of that name. A
			// name that is not in the atlas therefore goes unnoticed here and only shows up when
			// the field or animation frame is used.
			backgroundW4 = atlas.findRegion("backworld4");
		}
	}
	/**
	 * Holds the world-3 background from the third background atlas.
	 */
	public class AssetBackW3 {
		public final AtlasRegion backgroundW3;
		public AssetBackW3(TextureAtlas atlas) {
			backgroundW3 = atlas.findRegion("backworld3");
		}
	}
	/**
	 * Title and text image pairs for the tutorial boards, plus the board itself and three banner
	 * regions. All come from the tutorial atlas, which init gives linear filtering.
	 */
	public class AssetTutorial {
		public final AtlasRegion woodenBoard;

		public final AtlasRegion cointitle;
		public final AtlasRegion cointext;

		public final AtlasRegion owtootitle;
		public final AtlasRegion owtootext;

		public final AtlasRegion hearttitle;
		public final AtlasRegion hearttext;

		public final AtlasRegion emptyhearttitle;
		public final AtlasRegion emptyhearttext;
		
		public final AtlasRegion treasuretitle;
		public final AtlasRegion treasuretext;

		public final AtlasRegion bubbatitle;
		public final AtlasRegion bubbatext;
		
		public final AtlasRegion gameOverText;
		public final AtlasRegion finishText;
		public final AtlasRegion goText;
		public AssetTutorial(TextureAtlas atlas) {

			woodenBoard= atlas.findRegion("woodenboard");

			cointitle= atlas.findRegion("coinstitle");
			cointext= atlas.findRegion("coinstext");

			owtootitle= atlas.findRegion("owtootitle");
			owtootext= atlas.findRegion("owtootext");

			hearttitle= atlas.findRegion("heartstitle");
			hearttext= atlas.findRegion("heartstext");

			emptyhearttitle= atlas.findRegion("emptyheartstitle");
			emptyhearttext= atlas.findRegion("emptyheartstext");

			treasuretitle= atlas.findRegion("treasuretitle");
			treasuretext= atlas.findRegion("treasuretext");
			
			bubbatitle= atlas.findRegion("bubbatitle");
			// The region name here does not follow the field name's pattern. The field holds
			// whatever the tutorial atlas stores under snakefriendtext.
			bubbatext= atlas.findRegion("snakefriendtext");
			
			gameOverText= atlas.findRegion("gameover");
			finishText= atlas.findRegion("yeah");
			goText= atlas.findRegion("go");

		}
	}
	/**
	 * Fetches the three music tracks that init has already loaded. Each path must match a load
	 * call in init exactly, because AssetManager.get throws for an asset that was never loaded.
	 */
	public class AssetMusic {
		public final Music menu_music;
		public final Music level_music;
		public final Music level_music_owtoo;
		public AssetMusic(AssetManager am) {
			// The returned Music objects belong to the manager and are released when dispose
			// disposes it.
			menu_music=am.get("music/vivamenu.mp3", Music.class);
			level_music=am.get("music/Vivacity_levels2.wav",Music.class);
			level_music_owtoo=am.get("music/Vivacity_levels_owtoo3.wav",Music.class);

		}
	}
	/**
	 * Wall tiles for four worlds. Worlds 1 to 3 each have left, right, top, bottom and fill
	 * pieces, and world 4 adds two extra pieces. They come from the atlas that init sets to
	 * nearest filtering, so their edges stay hard when scaled.
	 */
	public class AssetNearest {
		public final AtlasRegion wallleftworld1;
		public final AtlasRegion wallrightworld1;
		public final AtlasRegion walltopworld1;
		public final AtlasRegion wallbotworld1;
		public final AtlasRegion wallworld1;
		public final AtlasRegion wallworld2;
		public final AtlasRegion wallrightworld2;
		public final AtlasRegion wallleftworld2;
		public final AtlasRegion walltopworld2;
		public final AtlasRegion wallbotworld2;
		public final AtlasRegion wallworld3;
		public final AtlasRegion wallrightworld3;
		public final AtlasRegion wallleftworld3;
		public final AtlasRegion wallbotworld3;
		public final AtlasRegion walltopworld3;
		public final AtlasRegion wallworld4;
		public final AtlasRegion wallrightworld4; 
		public final AtlasRegion wallleftworld4;
		public final AtlasRegion wallbotworld4;
		public final AtlasRegion walltopworld4;
		public final AtlasRegion wallrightinworld4;
		public final AtlasRegion wallcornerleftworld4;
		public AssetNearest(TextureAtlas atlas) {
			wallleftworld1 = atlas.findRegion("wallleftw1");
			wallrightworld1= atlas.findRegion("wallrightw1");
			walltopworld1= atlas.findRegion("walltopw1");
			wallbotworld1= atlas.findRegion("wallbotw1");
			wallworld1= atlas.findRegion("wallw1");
			wallworld2= atlas.findRegion("wallw2");
			wallrightworld2= atlas.findRegion("wallright2");
			wallleftworld2= atlas.findRegion("wallleftw2");
			walltopworld2= atlas.findRegion("walltopw2");
			wallbotworld2= atlas.findRegion("wallbotw2");
			wallworld3= atlas.findRegion("wallw3");
			wallrightworld3= atlas.findRegion("wallrightw3");
			wallleftworld3= atlas.findRegion("wallleftw3");
			wallbotworld3= atlas.findRegion("wallbotw3");
			walltopworld3= atlas.findRegion("walltopw3");
			wallworld4= atlas.findRegion("wallw4");
			wallrightworld4= atlas.findRegion("wallrightw4");
			wallleftworld4= atlas.findRegion("wallleftw4");
			wallbotworld4= atlas.findRegion("wallbotw4");
			walltopworld4= atlas.findRegion("walltopw4");
			wallrightinworld4= atlas.findRegion("wallinw4");
			wallcornerleftworld4= atlas.findRegion("wallcornerleftw4");
		}

	}
	/**
	 * Menu-screen animations and regions from the menu atlas, together with the skin that init
	 * loads against that same atlas.
	 */
	public class AssetMenu {
		public final Animation<TextureRegion> snake;
		public final Animation<TextureRegion> burparun;
		public final Animation<TextureRegion> burpastand;
		public final Skin burpaskin;
		public final Animation<TextureRegion> burpaHelloLeft;
		public final Animation<TextureRegion> burpaHelloRight;
		public final Animation<TextureRegion> happyup;
		public final Animation<TextureRegion> happydown;
		public final AtlasRegion grab;
		public final AtlasRegion wave;
		public final Animation<TextureRegion> burpaJumpInFinish;
		public final Animation<TextureRegion> burpaJumpOutfinish;
		public final Animation<TextureRegion> burpaGrabAndWave;
		public AssetMenu(TextureAtlas atlas,Skin skin) {
			// Six frames at 1/9 s give one pass of about 0.67 s. NORMAL mode plays once and then
			// returns the last frame for any later state time. NORMAL is also the Animation
			// default, so the call only restates it.
			snake=new Animation<TextureRegion>(1/9f, atlas.findRegion("flyingsnakeleft1"),
					atlas.findRegion("flyingsnakeleft2"),
					atlas.findRegion("flyingsnakeleft3"),
					atlas.findRegion("flyingsnakeleft4"),
					atlas.findRegion("flyingsnakeleft5"),
					atlas.findRegion("flyingsnakeleft6"));
			snake.setPlayMode(Animation.PlayMode.NORMAL);
			// Eight frames at 1/12 s make a run cycle of 8/12 ≈ 0.67 s. These are the same region
			// names and timing as AssetBurpa.runRight, but they are looked up in the menu atlas.
			burparun=new Animation<TextureRegion>(1f/12f, atlas.findRegion("burparunright1"),
					atlas.findRegion("burparunright2"),
					atlas.findRegion("burparunright3"),
					atlas.findRegion("burparunright4"),
					atlas.findRegion("burparunright5"),
					atlas.findRegion("burparunright6"),
					atlas.findRegion("burparunright7"),
					atlas.findRegion("burparunright8"));
			burparun.setPlayMode(Animation.PlayMode.NORMAL);
			burpastand=new Animation<TextureRegion>(1/6f, atlas.findRegion("burpastandleft1"),
					atlas.findRegion("burpastandleft2"));
			burpastand.setPlayMode(Animation.PlayMode.NORMAL);
			// Stored by reference. The skin's drawables come from the menu atlas because init
			// loads the skin with that atlas as its dependency.
			burpaskin=skin;
			// Three frames at 1/6 s in LOOP mode repeat every 0.5 s. For example, a state time of
			// 0.6 s gives frame index 3 mod 3 = 0, the first wave frame again.
			burpaHelloLeft=new Animation<TextureRegion>(1/6f, atlas.findRegion("burpa_hello1"),
					atlas.findRegion("burpa_hello2"),atlas.findRegion("burpa_hello3"));
			burpaHelloLeft.setPlayMode(Animation.PlayMode.LOOP);
			burpaHelloRight=new Animation<TextureRegion>(1/6f, atlas.findRegion("burpa_helloright1"),
					atlas.findRegion("burpa_helloright2"),atlas.findRegion("burpa_helloright3"));
			burpaHelloRight.setPlayMode(Animation.PlayMode.LOOP);
			// A single-frame animation returns that frame at every state time. Its 1 s duration
			// only affects isAnimationFinished, which turns true once the state time passes 1 s.
			happyup=new Animation<TextureRegion>(1f, atlas.findRegion("burpa_happy_left2"));
			happydown=new Animation<TextureRegion>(1f, atlas.findRegion("burpa_jumpdown"));
			// These two regions are the same ones that burpaGrabAndWave cycles through, also kept
			// as plain regions.
			grab=atlas.findRegion("burpa_grab1");
			wave=atlas.findRegion("burpa_wave1");
			// Two frames at 1 s each. It begins on the same region that happyup shows.
			burpaJumpInFinish=new Animation<TextureRegion>(1f,atlas.findRegion("burpa_happy_left2"),
					atlas.findRegion("burpa_happy_left3"));
			burpaJumpOutfinish=new Animation<TextureRegion>(1f,atlas.findRegion("burpa_happy_left2right"));
			// At 1.3 s per frame over two frames, the grab region shows while the state time is
			// below 1.3 s. The wave region shows from then on, and NORMAL mode keeps it after the
			// 2.6 s pass ends.
			burpaGrabAndWave=new Animation<TextureRegion>(1.3f,atlas.findRegion("burpa_grab1"),
					atlas.findRegion("burpa_wave1"));
			burpaGrabAndWave.setPlayMode(Animation.PlayMode.NORMAL);
		}

	}
	/**
	 * Static obstacle regions and two lava ball animations, all from the main atlas.
	 */
	public class AssetOtherEnemies {
		public final AtlasRegion boulder;
		public final AtlasRegion boulderlarge;
		public final AtlasRegion bouldersmall;
		public final AtlasRegion icicleup;
		public final AtlasRegion icicledown;
		public final AtlasRegion icicledownlarge;
		public final AtlasRegion lavahaagup;
		public final AtlasRegion lavahaagright;
		public final Animation<TextureRegion> lavaballup;
		public final Animation<TextureRegion> lavaballright;
		public AssetOtherEnemies(TextureAtlas atlas) {
			boulder= atlas.findRegion("boulder3");
			boulderlarge = atlas.findRegion("boulderlarge2");
			bouldersmall= atlas.findRegion("bouldersmall1");
			icicleup= atlas.findRegion("icicleup");
			icicledown= atlas.findRegion("icicledown");
			icicledownlarge= atlas.findRegion("icicledownlarge");
			lavahaagup= atlas.findRegion("lavahaagup1");
			lavahaagright = atlas.findRegion("lavahaagright1");
			// Four frames at 1/5 s make one 0.8 s pass. In NORMAL mode a state time of 1 s still
			// returns the fourth frame, so repeating the animation needs a reset time or
			// looping=true passed to getKeyFrame.
			lavaballup= new Animation<TextureRegion>(1/5f, atlas.findRegion("lavaballup"),
					atlas.findRegion("lavaballup2"),
					atlas.findRegion("lavaballup3"),
					atlas.findRegion("lavaballup4"));
			lavaballup.setPlayMode(PlayMode.NORMAL);
			lavaballright= new Animation<TextureRegion>(1/5f, atlas.findRegion("lavaballright"),
					atlas.findRegion("lavaballright2"),
					atlas.findRegion("lavaballright3"),
					atlas.findRegion("lavaballright4"));
			lavaballright.setPlayMode(PlayMode.NORMAL);
		}
	}
	/**
	 * The second-world background and one board region, both from the second background atlas.
	 */
	public class AssetBackW2 {
		public final AtlasRegion backgroundW2;
		public final AtlasRegion fallingbouldersboard;
		public AssetBackW2(TextureAtlas atlas) {
			backgroundW2 = atlas.findRegion("backworld2");
			fallingbouldersboard= atlas.findRegion("fallingbouldersboard");
		}
	}
	/**
	 * HUD and on-screen control images from the main atlas: counter boxes, heart, coin and
	 * treasure icons, button images in plain and select variants, and one looping animation.
	 */
	public class AssetGui {

		public final AtlasRegion owtoo1boxgui;
		public final AtlasRegion owtoo2boxgui;
		public final AtlasRegion coinsboxgui;
		public final AtlasRegion heartsboxgui;
		public final AtlasRegion treasureboxgui;
		public final AtlasRegion owtoodarkstripegui;
		public final AtlasRegion owtoolightstripegui;
		public final AtlasRegion owtooguistraight;
		public final AtlasRegion fontwhite;
		public final AtlasRegion heart;
		public final AtlasRegion emptyheart;
		public final AtlasRegion butright;
		public final AtlasRegion butrightselect;
		public final AtlasRegion butleft;
		public final AtlasRegion butleftselect;
		public final AtlasRegion butjump;
		public final AtlasRegion butjumpselect;
		public final AtlasRegion butx;
		public final AtlasRegion butxselect;
		public final AtlasRegion butup;
		public final AtlasRegion butupselect;
		public final AtlasRegion butdown;
		public final AtlasRegion butdownselect;
		public final AtlasRegion coin;
		public final AtlasRegion owtoo;
		public final AtlasRegion timer;
		public final AtlasRegion timerred;
		public final AtlasRegion infinity;
		public final AtlasRegion treasure;
		public final AtlasRegion treasureopen;
		public final AtlasRegion resume;
		public final AtlasRegion resumeselect;
		public final Animation<TextureRegion> owtoogui;
		public final AtlasRegion pressx;
		public final AtlasRegion owtooguiusd;
		public final AtlasRegion heartlarge;
		public final AtlasRegion emptyheartlarge;
		public AssetGui(TextureAtlas atlas) {

			owtoo1boxgui= atlas.findRegion("guitowtoo1box");
			owtoo2boxgui= atlas.findRegion("guitowtoo2box");
			coinsboxgui= atlas.findRegion("guicoinsbox");
			heartsboxgui= atlas.findRegion("guiheartsbox");
			treasureboxgui= atlas.findRegion("guitreasurebox");
			owtoodarkstripegui= atlas.findRegion("owtoodarkstripegui");
			owtoolightstripegui= atlas.findRegion("owtoolightstripegui");
			owtooguistraight= atlas.findRegion("owtooguistraight");
			fontwhite= atlas.findRegion("font");
			heart= atlas.findRegion("heartgui");
			emptyheart= atlas.findRegion("empty_heart");
			butright= atlas.findRegion("butright");
			butrightselect= atlas.findRegion("butrightselect");
			butleft= atlas.findRegion("butleft");
			butleftselect= atlas.findRegion("butleftselect");
			butjump= atlas.findRegion("butjump");
			butjumpselect= atlas.findRegion("butjumpselect");
			butx= atlas.findRegion("butx");
			butxselect= atlas.findRegion("butxselect");
			butup= atlas.findRegion("butup");
			butupselect= atlas.findRegion("butupselect");
			butdown= atlas.findRegion("butdown");
			butdownselect= atlas.findRegion("butdownselect");
			coin= atlas.findRegion("gcoingui");
			owtoo= atlas.findRegion("pearlgui2");
			timer= atlas.findRegion("timergui");
			timerred= atlas.findRegion("timerguired");
			infinity= atlas.findRegion("infinity");
			treasure= atlas.findRegion("treasuregui");
			treasureopen= atlas.findRegion("treasureopengui");
			resume= atlas.findRegion("resume");
			resumeselect= atlas.findRegion("resumeselect");
			// The first frame is the same region as owtooguistraight. Five frames at 1/10 s in
			// LOOP mode repeat every 0.5 s. For example, a state time of 0.73 s gives frame index
			// 7, and 7 mod 5 = 2 selects owtoogui2.
			owtoogui= new Animation<TextureRegion>(1/10f,atlas.findRegion("owtooguistraight"),atlas.findRegion("owtoogui1"),atlas.findRegion("owtoogui2"),
					atlas.findRegion("owtoogui3"),atlas.findRegion("owtoogui4"));
			owtoogui.setPlayMode(PlayMode.LOOP);
			pressx= atlas.findRegion("pressx");
			owtooguiusd= atlas.findRegion("owtooguiupsidedown");
			heartlarge= atlas.findRegion("heartguilarge");
			emptyheartlarge= atlas.findRegion("emptyheartguilarge");
		}

	}	
	/**
	 * One jump animation plus a separate dead region for the jumping enemy.
	 */
	public class AssetJumpingSnake {

		public final Animation<TextureRegion> jumpright;
		public final AtlasRegion jumprightdead;

		public AssetJumpingSnake(TextureAtlas atlas) {
			jumprightdead= atlas.findRegion("snakejump6");
			// Ten entries at 1/6 s last 10/6 ≈ 1.67 s. The sequence is 3,3,3,1,2,3,3,3,4,5, so
			// snakejump3 is held for 0.5 s before and after frames 1 and 2. NORMAL mode then
			// leaves it on snakejump5.
			jumpright= new Animation<TextureRegion>(1/6f,atlas.findRegion("snakejump3"),atlas.findRegion("snakejump3"),
					atlas.findRegion("snakejump3"),atlas.findRegion("snakejump1"),atlas.findRegion("snakejump2")
					,atlas.findRegion("snakejump3"),atlas.findRegion("snakejump3"),atlas.findRegion("snakejump3"),
					atlas.findRegion("snakejump4"),atlas.findRegion("snakejump5"));
			jumpright.setPlayMode(PlayMode.NORMAL);
		}

	}	
	/**
	 * One flying animation plus a dead region for the friendly snake, from the main atlas.
	 */
	public class AssetSnakeFriend {

		public final Animation<TextureRegion> snakeRight;
		public final AtlasRegion snakerightdead;

		public AssetSnakeFriend(TextureAtlas atlas) {
			// Eight entries at 1/6 s give about 1.33 s per pass. Frames 1 and 2 alternate three
			// times, then frame 3 appears once and the pass ends on frame 2.
			snakeRight = new Animation<TextureRegion>(1.0f/6.0f, atlas.findRegion("flyingsnakefriendright1"),
					atlas.findRegion("flyingsnakefriendright2"),
					atlas.findRegion("flyingsnakefriendright1"),atlas.findRegion("flyingsnakefriendright2"),
					atlas.findRegion("flyingsnakefriendright1"),atlas.findRegion("flyingsnakefriendright2"),
					atlas.findRegion("flyingsnakefriendright3"),atlas.findRegion("flyingsnakefriendright2"));
			snakeRight.setPlayMode(PlayMode.NORMAL);

			snakerightdead = atlas.findRegion("flyingsnakefriendright4");

		}

	}	
	/**
	 * One flying animation plus a dead region for the flying enemy.
	 */
	public class AssetFlyingSnake {

		public final Animation<TextureRegion> flyright;
		public final AtlasRegion rightflydead;

		public AssetFlyingSnake(TextureAtlas atlas) {
			rightflydead = atlas.findRegion("flyingsnakerightdead");

			// Six entries at 1/6 s give exactly one second per pass, in the order 1, 2, 3, 4, 3,
			// 6.
			flyright = new Animation<TextureRegion>(1.0f/6.0f, atlas.findRegion("flyingsnakeright1"),
					atlas.findRegion("flyingsnakeright2"),
					atlas.findRegion("flyingsnakeright3"),atlas.findRegion("flyingsnakeright4"),
					atlas.findRegion("flyingsnakeright3"),atlas.findRegion("flyingsnakeright6"));
			flyright.setPlayMode(PlayMode.NORMAL);
		}

	}	
	/**
	 * Walking and idle animations, a dead region and a nightcap region for the walking enemy.
	 */
	public class AssetSnakeWalk {

		public final Animation<TextureRegion> runright;
		public final Animation<TextureRegion> lazyRight;
		public final AtlasRegion rightdead;
		public final AtlasRegion nightcap;

		public AssetSnakeWalk(TextureAtlas atlas) {
			rightdead = atlas.findRegion("snakewalkrightdead");

			// Four frames at 1/6 s make a walk cycle of about 0.67 s.
			runright = new Animation<TextureRegion>(1.0f/6.0f, atlas.findRegion("snakewalkright1"),
					atlas.findRegion("snakewalkright2"),
					atlas.findRegion("snakewalkright3"),atlas.findRegion("snakewalkright4"));
			runright.setPlayMode(PlayMode.NORMAL);

			// Five entries at 1/10 s give 0.5 s. After lazysnake1, lazysnake2 and lazysnake3
			// alternate twice.
			lazyRight = new Animation<TextureRegion>(1.0f/10.0f, atlas.findRegion("lazysnake1"),
					atlas.findRegion("lazysnake2"),
					atlas.findRegion("lazysnake3"),atlas.findRegion("lazysnake2"),
					atlas.findRegion("lazysnake3"));
			lazyRight.setPlayMode(PlayMode.NORMAL);
			nightcap= atlas.findRegion("nightcap");
		}

	}	
	/**
	 * Player images from the main atlas: single regions for the jump, dead and finish poses in up
	 * and down variants, and two animations kept in NORMAL mode.
	 */
	public class AssetBurpa {

		public final AtlasRegion jumprightUp;
		public final AtlasRegion jumprightDown;
		public final AtlasRegion deadup;
		public final AtlasRegion deaddown;
		public final AtlasRegion finishup;
		public final AtlasRegion finishdown;
		public final Animation<TextureRegion> standRight;
		public final Animation<TextureRegion> runRight;

		public AssetBurpa(TextureAtlas atlas) {
			jumprightUp = atlas.findRegion("burpajumpup");
			jumprightDown = atlas.findRegion("burpajumpdown");
			deadup=atlas.findRegion("burpadeadup");
			deaddown=atlas.findRegion("burpadeaddown");
			finishup=atlas.findRegion("burpahappyup");
			finishdown=atlas.findRegion("burpahappydown");


			// Two frames at 1/6 s. In NORMAL mode this shows burpastand2 from 1/6 s on, unless the
			// caller passes looping=true to getKeyFrame, which overrides the stored play mode for
			// that call.
			standRight = new Animation<TextureRegion>(1.0f/6.0f,atlas.findRegion("burpastand1"), atlas.findRegion("burpastand2"));
			standRight.setPlayMode(PlayMode.NORMAL);

			// Eight frames at 1/12 s make one 0.67 s stride. The region names match menu.burparun,
			// but here they are looked up in the main atlas.
			runRight = new Animation<TextureRegion>(1.0f/12.0f, atlas.findRegion("burparunright1"),
					atlas.findRegion("burparunright2"), atlas.findRegion("burparunright3")
					,atlas.findRegion("burparunright4")
					,atlas.findRegion("burparunright5")
					,atlas.findRegion("burparunright6")
					,atlas.findRegion("burparunright7")
					,atlas.findRegion("burparunright8"));
			runRight.setPlayMode(Animation.PlayMode.NORMAL);

		}
	}	
	/**
	 * Per-world block images, where the 1 to 4 suffix in each field name picks that world's
	 * region. There are four parallel sets plus one finish board.
	 */
	public class AssetBlocks {
		public final AtlasRegion brokenblockworld1;
		public final AtlasRegion brokenblockworld2;
		public final AtlasRegion brokenblockworld3;
		public final AtlasRegion brokenblockworld4;
		public final AtlasRegion burpablockaliveworld1;
		public final AtlasRegion burpablockaliveworld2;
		public final AtlasRegion burpablockaliveworld3;
		public final AtlasRegion burpablockaliveworld4;
		public final AtlasRegion burpablockdeadworld1;
		public final AtlasRegion burpablockdeadworld2;
		public final AtlasRegion burpablockdeadworld3;
		public final AtlasRegion burpablockdeadworld4;
		public final AtlasRegion switchblockonworld1;
		public final AtlasRegion switchblockoffworld1;
		public final AtlasRegion switchblockonworld2;
		public final AtlasRegion switchblockoffworld2;
		public final AtlasRegion switchblockonworld3;
		public final AtlasRegion switchblockoffworld3;
		public final AtlasRegion switchblockonworld4;
		public final AtlasRegion switchblockoffworld4;
		public final Animation<TextureRegion> jumpblockworld1;
		public final Animation<TextureRegion> jumpblockworld2;
		public final Animation<TextureRegion> jumpblockworld3;
		public final Animation<TextureRegion> jumpblockworld4;
		public final AtlasRegion finish;
		public AssetBlocks(TextureAtlas atlas) {

			brokenblockworld1 = atlas.findRegion("brokenblockworld1");
			brokenblockworld2 = atlas.findRegion("brokenblockworld2");
			brokenblockworld3 = atlas.findRegion("brokenblockworld3");
			brokenblockworld4 = atlas.findRegion("brokenblockworld4");

			burpablockaliveworld1=atlas.findRegion("burpablockworld1");
			burpablockaliveworld2=atlas.findRegion("burpablockworld2");
			burpablockaliveworld3=atlas.findRegion("burpablockworld3");
			burpablockaliveworld4=atlas.findRegion("burpablockworld4");

			// The dead-state fields read the hardblockworld regions, not burpablock ones.
			burpablockdeadworld1= atlas.findRegion("hardblockworld1");
			burpablockdeadworld2= atlas.findRegion("hardblockworld2");
			burpablockdeadworld3= atlas.findRegion("hardblockworld3");
			burpablockdeadworld4= atlas.findRegion("hardblockworld4");

			switchblockonworld1 = atlas.findRegion("switchblockonworld1");
			switchblockoffworld1 = atlas.findRegion("switchblockoffworld1");
			switchblockonworld2 = atlas.findRegion("switchblockonworld2");
			switchblockoffworld2 = atlas.findRegion("switchblockoffworld2");
			switchblockonworld3 = atlas.findRegion("switchblockonworld3");
			switchblockoffworld3 = atlas.findRegion("switchblockoffworld3");
			switchblockonworld4 = atlas.findRegion("switchblockonworld4");
			switchblockoffworld4 = atlas.findRegion("switchblockoffworld4");

			// Four frames at 1/3 s give about 1.33 s per pass. The four world animations differ
			// only in their region suffix, so each world needs all four frame names in the main
			// atlas.
			jumpblockworld1= new Animation<TextureRegion>(1f/3f, atlas.findRegion("jumpblockworld1"),
					atlas.findRegion("jumpblock2world1"),
					atlas.findRegion("jumpblock3world1"),
					atlas.findRegion("jumpblock4world1"));
			jumpblockworld1.setPlayMode(PlayMode.NORMAL);

			jumpblockworld2= new Animation<TextureRegion>(1f/3f, atlas.findRegion("jumpblockworld2"),
					atlas.findRegion("jumpblock2world2"),
					atlas.findRegion("jumpblock3world2"),
					atlas.findRegion("jumpblock4world2"));
			jumpblockworld2.setPlayMode(PlayMode.NORMAL);

			jumpblockworld3= new Animation<TextureRegion>(1f/3f, atlas.findRegion("jumpblockworld3"),
					atlas.findRegion("jumpblock2world3"),
					atlas.findRegion("jumpblock3world3"),
					atlas.findRegion("jumpblock4world3"));
			jumpblockworld3.setPlayMode(PlayMode.NORMAL);

			jumpblockworld4= new Animation<TextureRegion>(1f/3f, atlas.findRegion("jumpblockworld4"),
					atlas.findRegion("jumpblock2world4"),
					atlas.findRegion("jumpblock3world4"),
					atlas.findRegion("jumpblock4world4"));
			jumpblockworld4.setPlayMode(PlayMode.NORMAL);


			finish= atlas.findRegion("finishboard");
		}

	}
	/**
	 * Pickup item images from the main atlas: two treasure regions and four animations, all at a
	 * frame rate of 1/10 s.
	 */
	public class AssetItems {
		public final AtlasRegion treasureopen;
		public final AtlasRegion treasurestar;
		public final Animation<TextureRegion> goldcoin;
		public final Animation<TextureRegion> heart;
		public final Animation<TextureRegion> emptyheart;
		public final Animation<TextureRegion> owtoo;

		public AssetItems(TextureAtlas atlas) {
			treasureopen= atlas.findRegion("treasureopen");
			treasurestar= atlas.findRegion("treasurestar");

			// Six frames at 1/10 s make a 0.6 s pass. The heart animation below has five frames
			// (0.5 s) and emptyheart has seven (0.7 s).
			goldcoin= new Animation<TextureRegion>(1/10f, atlas.findRegion("gcoin1"),
					atlas.findRegion("gcoin2"),
					atlas.findRegion("gcoin3"),
					atlas.findRegion("gcoin4"),
					atlas.findRegion("gcoin5"),
					atlas.findRegion("gcoin6"));
			goldcoin.setPlayMode(PlayMode.NORMAL);

			heart= new Animation<TextureRegion>(1/10f, atlas.findRegion("heart"),
					atlas.findRegion("heart1"),
					atlas.findRegion("heart2"),
					atlas.findRegion("heart3"),
					atlas.findRegion("heart4"));
			heart.setPlayMode(PlayMode.NORMAL);

			emptyheart= new Animation<TextureRegion>(1/10f, atlas.findRegion("empty_heart_anim1"),
					atlas.findRegion("empty_heart_anim2"),
					atlas.findRegion("empty_heart_anim3"),
					atlas.findRegion("empty_heart_anim4"),
					atlas.findRegion("empty_heart_anim5"),
					atlas.findRegion("empty_heart_anim6"),
					atlas.findRegion("empty_heart_anim7"));
			emptyheart.setPlayMode(PlayMode.NORMAL);


			// The owtoo field takes the pearl regions. Five frames at 1/10 s give a 0.5 s pass.
			owtoo= new Animation<TextureRegion>(1/10f, atlas.findRegion("pearl"),
					atlas.findRegion("pearl1"),
					atlas.findRegion("pearl2"),
					atlas.findRegion("pearl3"),
					atlas.findRegion("pearl4"));
			owtoo.setPlayMode(PlayMode.NORMAL);
		}

	}

	/**
	 * Platform images by type, size and world suffix: static gp1 regions and several animation
	 * families built from related frames, all from the main atlas.
	 */
	public class AssetPlatform {
		public final AtlasRegion gp1largew1;
		public final AtlasRegion gp1largew3;
		public final AtlasRegion gp1largew4;
		public final AtlasRegion gp1mediumw1;
		public final AtlasRegion gp1mediumw3;
		public final AtlasRegion gp1mediumw4;
		public final AtlasRegion gp1smallw3;
		public final AtlasRegion gp1small4;
		public final AtlasRegion gp1largeemptyw1;
		public final AtlasRegion gp1largeemptyw3;
		public final AtlasRegion gp1mediumemptyw1;
		public final AtlasRegion gp1mediumemptyw2;
		public final AtlasRegion gp1mediumemptyw3;
		public final AtlasRegion gp1mediumemptyw4;
		public final AtlasRegion gp1smallemptyw4;
		public final Animation<TextureRegion> jesussmallw4;
		public final Animation<TextureRegion> jesusmediumw1;
		public final Animation<TextureRegion> jesusmediumw2;
		public final Animation<TextureRegion> jesusmediumw3;
		public final Animation<TextureRegion> jesusmediumw4;
		public final Animation<TextureRegion> jesuslargew1;
		public final Animation<TextureRegion> jesuslargew3;
		public final Animation<TextureRegion> zaksmallw3;
		public final Animation<TextureRegion> zaksmallw4;
		public final Animation<TextureRegion> zakmediumw3;
		public final Animation<TextureRegion> zakmediumw4;
		public final Animation<TextureRegion> zaklargew3;
		public final Animation<TextureRegion> upsmallw4;
		public final Animation<TextureRegion> uplargew1;
		public final Animation<TextureRegion> uplargew4;
		public final Animation<TextureRegion> rightsmallw4;
		public final Animation<TextureRegion> rightmediumw2;
		public final Animation<TextureRegion> rightlargew1;
		public final Animation<TextureRegion> rightlargew3;
		public final Animation<TextureRegion> gp8largebrown;
		public final Animation<TextureRegion> gp8mediumbrown;
		public final Animation<TextureRegion> gp8smallbrown;
		public final Animation<TextureRegion> gp9smallbrown;
		public final Animation<TextureRegion> gp9mediumbrown;
		public AssetPlatform(TextureAtlas atlas) {
			gp1largew1 = atlas.findRegion("GP_type1_large_w1");
			gp1largew3 = atlas.findRegion("GP_type1_large_w3");
			gp1largew4 = atlas.findRegion("GP_type1_large_w4");
			gp1mediumw1= atlas.findRegion("GP_type1_medium__w1");
			gp1mediumw3= atlas.findRegion("GP_type1_mediumw3");
			gp1mediumw4= atlas.findRegion("GP_type1_medium_w4");
			gp1smallw3= atlas.findRegion("GP_type1_small_w3");
			gp1small4= atlas.findRegion("GP_type1_small_w4");
			gp1largeemptyw1=atlas.findRegion("GP_type1_large_empty");
			gp1largeemptyw3=atlas.findRegion("GP_type1_large_empty_w3");
			gp1mediumemptyw1=atlas.findRegion("GP_type1_medium_empty");
			gp1mediumemptyw2=atlas.findRegion("GP_type1_medium_empty_w2");
			gp1mediumemptyw3=atlas.findRegion("GP_type1_medium_empty_w3");
			gp1mediumemptyw4=atlas.findRegion("GP_type1_medium_empty_w4");
			gp1smallemptyw4=atlas.findRegion("GP_type1_small_empty_w4");
			// Four frames at 1/4 s give one second per pass, with no setPlayMode, so the NORMAL
			// default applies. The first frame is the same region as the static gp1small4 field,
			// so at state time 0 the animation matches the static platform. The other jesus
			// animations follow the same pattern with their own size and world.
			jesussmallw4 = new Animation<TextureRegion>(1f/4f, atlas.findRegion("GP_type1_small_w4"),
					atlas.findRegion("GP_type1_small_jesus2_w4"),
					atlas.findRegion("GP_type1_small_jesus3_w4"),
					atlas.findRegion("GP_type1_small_jesus4_w4"));
			jesusmediumw1=new Animation<TextureRegion>(1f/4f, atlas.findRegion("GP_type1_medium__w1"),
					atlas.findRegion("GP_type1_medium_jesus2_w1"),
					atlas.findRegion("GP_type1_medium_jesus3_w1"),
					atlas.findRegion("GP_type1_medium_jesus4_w1"));
			jesusmediumw2=new Animation<TextureRegion>(1f/4f, atlas.findRegion("GP_type1_medium_w2"),
					atlas.findRegion("GP_type1_medium_jesus2_w2"),
					atlas.findRegion("GP_type1_medium_jesus3_w2"),
					atlas.findRegion("GP_type1_medium_jesus4_w2"));
			jesusmediumw3=new Animation<TextureRegion>(1f/4f, atlas.findRegion("GP_type1_mediumw3"),
					atlas.findRegion("GP_type1_medium_jesus2_w3"),
					atlas.findRegion("GP_type1_medium_jesus3_w3"),
					atlas.findRegion("GP_type1_medium_jesus4_w3"));
			jesusmediumw4=new Animation<TextureRegion>(1f/4f, atlas.findRegion("GP_type1_medium_w4"),
					atlas.findRegion("GP_type1_medium_jesus2_w4"),
					atlas.findRegion("GP_type1_medium_jesus3_w4"),
					atlas.findRegion("GP_type1_medium_jesus4_w4"));
			jesuslargew1= new Animation<TextureRegion>(1f/4f, atlas.findRegion("GP_type1_large_w1"),
					atlas.findRegion("GP_type1_large_jesus2_w1"),
					atlas.findRegion("GP_type1_large_jesus3_w1"),
					atlas.findRegion("GP_type1_large_jesus4_w1"));
			jesuslargew3= new Animation<TextureRegion>(1f/4f, atlas.findRegion("GP_type1_large_w3"),
					atlas.findRegion("GP_type1_large_jesus2_w3"),
					atlas.findRegion("GP_type1_large_jesus3_w3"),
					atlas.findRegion("GP_type1_large_jesus4_w3"));
			// The zak animations start at a frame numbered 2 and do not include the static
			// platform region. The small ones have two frames (0.5 s), and the medium and large
			// ones have three (0.75 s).
			zaksmallw3=new Animation<TextureRegion>(1f/4f, atlas.findRegion("GP_type1_small_zak2_w3"),
					atlas.findRegion("GP_type1_small_zak3_w3"));
			zaksmallw4=new Animation<TextureRegion>(1f/4f, atlas.findRegion("GP_type1_small_zak2_w4"),
					atlas.findRegion("GP_type1_small_zak3_w4"));
			zakmediumw3=new Animation<TextureRegion>(1f/4f, atlas.findRegion("GP_type1_medium_zak2_w3"),
					atlas.findRegion("GP_type1_medium_zak3_w3"),atlas.findRegion("GP_type1_medium_zak4_w3"));
			zakmediumw4=new Animation<TextureRegion>(1f/4f, atlas.findRegion("GP_type1_medium_zak2_w4"),
					atlas.findRegion("GP_type1_medium_zak3_w4"),atlas.findRegion("GP_type1_medium_zak4_w4"));
			zaklargew3= new Animation<TextureRegion>(1f/4f, atlas.findRegion("GP_type1_large_zak2_w3"),
					atlas.findRegion("GP_type1_large_zak3_w3"),atlas.findRegion("GP_type1_large_zak4_w3"));
			// Only this up animation begins on the static GP_type1_small_w4 region, giving four
			// frames and 1 s. The large up and all right animations start on their own frame 1 and
			// have three frames, or 0.75 s.
			upsmallw4 = new Animation<TextureRegion>(1f/4f,atlas.findRegion("GP_type1_small_w4"), atlas.findRegion("GP_type1_small_up1_w4"),
					atlas.findRegion("GP_type1_small_up2_w4"),atlas.findRegion("GP_type1_small_up3_w4"));
			uplargew1 = new Animation<TextureRegion>(1f/4f,atlas.findRegion("GP_type1_large_up1_w1"), atlas.findRegion("GP_type1_large_up2_w1"),
					atlas.findRegion("GP_type1_large_up3_w1"));
			uplargew4 = new Animation<TextureRegion>(1f/4f,atlas.findRegion("GP_type1_large_up1_w4"), atlas.findRegion("GP_type1_large_up2_w4"),
					atlas.findRegion("GP_type1_large_up3_w4"));
			rightsmallw4 = new Animation<TextureRegion>(1f/4f,atlas.findRegion("GP_type1_small_right1_w4"), atlas.findRegion("GP_type1_small_right2_w4"),
					atlas.findRegion("GP_type1_small_right3_w4"));
			rightmediumw2 = new Animation<TextureRegion>(1f/4f,atlas.findRegion("GP_type1_medium_right1_w2"), atlas.findRegion("GP_type1_medium_right2_w2"),
					atlas.findRegion("GP_type1_medium_right3_w2"));
			rightlargew1= new Animation<TextureRegion>(1f/4f,atlas.findRegion("GP_type1_large_right1_w1"), atlas.findRegion("GP_type1_large_right2_w1"),
					atlas.findRegion("GP_type1_large_right3_w1"));
			rightlargew3= new Animation<TextureRegion>(1f/4f,atlas.findRegion("GP_type1_large_right1_w3"), atlas.findRegion("GP_type1_large_right2_w3"),
					atlas.findRegion("GP_type1_large_right3_w3"));
			// 1f/1.5f is about 0.667 s per frame. Each two-frame gp8 or gp9 animation switches
			// from its M region to its S region at about 0.67 s and holds S afterwards in NORMAL
			// mode.
			gp8largebrown= new Animation<TextureRegion>(1f/1.5f,atlas.findRegion("GP_type8_large_brown_M"), atlas.findRegion("GP_type8_large_brown_S"));
			gp8largebrown.setPlayMode(PlayMode.NORMAL);
			gp8mediumbrown= new Animation<TextureRegion>(1f/1.5f,atlas.findRegion("GP_type8_medium_brown_M."), 
					atlas.findRegion("GP_type8_medium_brown_S"));
			gp8mediumbrown.setPlayMode(PlayMode.NORMAL);
			gp8smallbrown= new Animation<TextureRegion>(1f/1.5f,atlas.findRegion("GP_type8_small_brown_M."), 
					atlas.findRegion("GP_type8_small_brown_S"));
			gp8smallbrown.setPlayMode(PlayMode.NORMAL);
			gp9smallbrown= new Animation<TextureRegion>(1f/1.5f,atlas.findRegion("gp_type9_small_M"), 
					atlas.findRegion("gp_type9_small_S"));
			gp9smallbrown.setPlayMode(PlayMode.NORMAL);
			gp9mediumbrown= new Animation<TextureRegion>(1f/1.5f,atlas.findRegion("gp_type9_medium_M"), 
					atlas.findRegion("gp_type9_medium_S"));
			gp9mediumbrown.setPlayMode(PlayMode.NORMAL);



		}

	}
	/**
	 * Shooting and idle animations plus a dead region for the shooting enemy, from the main atlas.
	 */
	public class AssetShootingSnake {
		public final Animation<TextureRegion> shootright;
		public final Animation<TextureRegion> chillright;
		public final AtlasRegion rightshootdead;
		public AssetShootingSnake(TextureAtlas atlas) {
			rightshootdead = atlas.findRegion("shootingsnakerightdead");
			// Four entries at 1/6 s last about 0.67 s. The sequence is 1, 2, 3, 2, so it ends back
			// on frame 2.
			shootright = new Animation<TextureRegion>(1.0f/6.0f, atlas.findRegion("shootingsnakeright1"),
					atlas.findRegion("shootingsnakeright2"),
					atlas.findRegion("shootingsnakeright3"),atlas.findRegion("shootingsnakeright2"));
			shootright.setPlayMode(PlayMode.NORMAL);
			// Begins on the same shootingsnakeright1 region as shootright, followed by two chill
			// frames. Three frames at 1/6 s last 0.5 s.
			chillright = new Animation<TextureRegion>(1f/6f, atlas.findRegion("shootingsnakeright1"),
					atlas.findRegion("shootingsnakerightchill2"),atlas.findRegion("shootingsnakerightchill3"));
			chillright.setPlayMode(PlayMode.NORMAL);
		}
	}
	/**
	 * The world-1 background and four cloud regions, all from the first background atlas rather
	 * than the main one.
	 */
	public class AssetDecoration {
		public final AtlasRegion backgroundW1;
		public final AtlasRegion cloud;
		public final AtlasRegion cloud2;
		public final AtlasRegion cloud3;
		public final AtlasRegion cloud4;
		public AssetDecoration(TextureAtlas atlas) {
			backgroundW1 = atlas.findRegion("backworld1");
			cloud= atlas.findRegion("cloud1");
			cloud2= atlas.findRegion("cloud2");
			cloud3= atlas.findRegion("cloud3");
			cloud4= atlas.findRegion("cloud4");
		}
	}
	/**
	 * Sound effects fetched by the same paths init loaded them under. Like AssetMusic, it needs
	 * finishLoading to have completed, since get throws for any path not yet loaded.
	 */
	public class AssetSounds {
		public final Sound pickupCoin;
		public final Sound owtoo;
		public final Sound finish;
		public final Sound wall;
		public final Sound gainheart;
		public final Sound looseheart;
		public final Sound treasure;
		public final Sound enemyhit;

		public AssetSounds(AssetManager am) {
			pickupCoin = am.get("sounds/coin.wav", Sound.class);
			owtoo= am.get("sounds/owtoo.ogg", Sound.class);
			finish= am.get("sounds/finish.wav", Sound.class);
			wall= am.get("sounds/wall.wav", Sound.class);
			gainheart= am.get("sounds/gainheart.wav", Sound.class);
			looseheart= am.get("sounds/looseheart.wav", Sound.class);
			treasure= am.get("sounds/treasure.wav", Sound.class);
			enemyhit= am.get("sounds/enemyhit.wav", Sound.class);

		}
	}
	/**
	 * Must run before any holder field is read and before dispose. The whole call is synchronous,
	 * because finishLoading blocks the calling thread until every queued file has loaded.
	 */
	public void init(AssetManager assetManager) {
		this.assetManager=assetManager;
		// load only records a request in the manager's queue. Nothing is read from disk until
		// finishLoading below.
		assetManager.load("images/Burpa-all.pack.atlas",TextureAtlas.class);
		assetManager.load("images/Burpa-backw1.pack.atlas", TextureAtlas.class);
		assetManager.load("images/Burpa-backw2.pack.atlas", TextureAtlas.class);
		assetManager.load("images/Burpa-backw3.pack.atlas", TextureAtlas.class);
		assetManager.load("images/Burpa-backw4.pack.atlas", TextureAtlas.class);
		assetManager.load("images/Burpa-menu.pack.atlas", TextureAtlas.class);
		assetManager.load("images/Burpa-nearest.pack.atlas", TextureAtlas.class);
		assetManager.load("images/Burpa-tut.pack.atlas", TextureAtlas.class);
		// The skin parameter names the menu atlas, so the skin loader resolves the skin's
		// drawables from it. The manager shares the one atlas instance already queued above for
		// that path instead of loading it again.
		assetManager.load("images/Burpa-menu.json",Skin.class, new SkinLoader.SkinParameter("images/Burpa-menu.pack.atlas"));


		// Sound assets are decoded fully into memory, while Music assets stream from their files.
		// The manager owns both kinds.
		assetManager.load("sounds/coin.wav", Sound.class);
		assetManager.load("sounds/owtoo.ogg", Sound.class);
		assetManager.load("sounds/finish.wav", Sound.class);
		assetManager.load("sounds/wall.wav", Sound.class);
		assetManager.load("sounds/gainheart.wav", Sound.class);
		assetManager.load("sounds/looseheart.wav", Sound.class);
		assetManager.load("sounds/treasure.wav", Sound.class);
		assetManager.load("sounds/enemyhit.wav", Sound.class);

		assetManager.load("music/Vivacity_levels2.wav",Music.class);
		assetManager.load("music/vivamenu.mp3",Music.class);
		assetManager.load("music/Vivacity_levels_owtoo3.wav",Music.class);
		// Blocks until the whole queue is loaded. Every get below, and every get in AssetSounds
		// and AssetMusic, depends on this having finished.
		assetManager.finishLoading();

		// The untyped get returns the asset stored under that path. Assigning it to TextureAtlas
		// relies on each path having been queued as a TextureAtlas above.
		TextureAtlas atlas = assetManager.get("images/Burpa-all.pack.atlas");
		TextureAtlas atlasback=assetManager.get("images/Burpa-backw1.pack.atlas");
		TextureAtlas atlasbackw2=assetManager.get("images/Burpa-backw2.pack.atlas");
		TextureAtlas atlasbackw3=assetManager.get("images/Burpa-backw3.pack.atlas");
		TextureAtlas atlasbackw4=assetManager.get("images/Burpa-backw4.pack.atlas");
		TextureAtlas menuatlas=assetManager.get("images/Burpa-menu.pack.atlas");
		TextureAtlas nearest=assetManager.get("images/Burpa-nearest.pack.atlas");
		TextureAtlas tutorial=assetManager.get("images/Burpa-tut.pack.atlas");

		Skin menuskin=assetManager.get("images/Burpa-menu.json");



		// Filtering is set only now because the textures exist only after loading. Every atlas
		// except the nearest one gets linear filtering, which blends neighbouring texels when
		// sprites are scaled.
		for (Texture t: atlas.getTextures()) {
			t.setFilter(TextureFilter.Linear,TextureFilter.Linear);

		}
		// Nearest-neighbour sampling on this atlas keeps the wall tiles' pixels unblended when
		// scaled.
		for (Texture t: nearest.getTextures()) {
			t.setFilter(TextureFilter.Nearest,TextureFilter.Nearest);

		}
		for (Texture t: atlasback.getTextures()) {
			t.setFilter(TextureFilter.Linear,TextureFilter.Linear);

		}
		for (Texture t: atlasbackw2.getTextures()) {
			t.setFilter(TextureFilter.Linear,TextureFilter.Linear);

		}
		for (Texture t: atlasbackw3.getTextures()) {
			t.setFilter(TextureFilter.Linear,TextureFilter.Linear);

		}
		for (Texture t: atlasbackw4.getTextures()) {
			t.setFilter(TextureFilter.Linear,TextureFilter.Linear);

		}
		// The menu skin draws from these same textures, so its widgets also get linear filtering.
		for (Texture t: menuatlas.getTextures()) {
			t.setFilter(TextureFilter.Linear,TextureFilter.Linear);

		}
		for (Texture t: tutorial.getTextures()) {
			t.setFilter(TextureFilter.Linear,TextureFilter.Linear);


		}


		// The holders are built only after filtering, each from the atlas or manager it needs.
		// Being inner classes, they bind to this instance implicitly. Each reads only its own
		// arguments, so their order among themselves does not affect the result.
		menu= new AssetMenu(menuatlas,menuskin);
		burpa= new AssetBurpa(atlas);
		snakewalk= new AssetSnakeWalk(atlas);
		flyingsnake= new AssetFlyingSnake(atlas);
		shootingsnake= new AssetShootingSnake(atlas);
		jumpingsnake= new AssetJumpingSnake(atlas);
		blocks= new AssetBlocks(atlas); 
		items=new AssetItems(atlas);
		gui= new AssetGui(atlas);
		platform=new AssetPlatform(atlas);
		deco= new AssetDecoration(atlasback);
		sounds=new AssetSounds(assetManager); 
		backwordld2= new AssetBackW2(atlasbackw2);
		backwordld3= new AssetBackW3(atlasbackw3);
		backwordld4= new AssetBackW4(atlasbackw4);
		otherenemies=new AssetOtherEnemies(atlas);
		tut= new AssetTutorial(tutorial);
		// The this prefix is needed because the local atlas variable named nearest hides the field
		// of the same name.
		this.nearest=new AssetNearest(nearest);
		sfriend= new AssetSnakeFriend(atlas);
		music= new AssetMusic(assetManager);



	} 

	/**
	 * Disposing the manager releases every asset it loaded: atlas textures, the skin, sounds and
	 * music. After this call every holder field still points at released resources and must not be
	 * used. The method also needs init to have set assetManager first.
	 */
	@Override
	public void dispose() {
		assetManager.dispose();

	}

}
