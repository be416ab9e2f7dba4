/*
 * Tracks what the player's fixtures touch in a Box2D world and turns tagged collisions into game
 * state. Box2D calls beginContact and endContact during each world step. Both methods identify
 * objects by comparing the String user data of fixtures and bodies, then adjust contact counters,
 * raise flags, change velocities, queue bodies for removal or rewrite user-data tags that other
 * game code polls. The counters and flags live on this one instance and are read, and in several
 * cases reset, through the getters and setters; for example, the hurt flags block further damage
 * until setBurpaHurt(false) is called. Branches on WorldController.level and
 * WorldController.getLevelworld() add per-level and per-world rules on top of the shared ones.
 */
package com.ixberen.burpaplat.game;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.badlogic.gdx.utils.Array;

/**
 * De contactListener verzorgt de fixture collision
 */
public class MyContactListener implements ContactListener{

    /**
     * Number of fixtures currently overlapping a fixture tagged foot, raised in beginContact and
     * lowered in endContact. Two ground tiles under the foot give 2, and leaving one of them
     * leaves 1, so the player still counts as on the ground.
     */
    private int numFootContacts;
    /**
     * Counts only foot-against-grass pairs and is lowered by the matching branch in endContact; a
     * grass contact also raises numFootContacts, so both counters move together.
     */
    private int numGrassContacts;
    /**
     * Foot-against-ice contacts; beginContact raises this only inside world 3, while endContact
     * lowers it in every world.
     */
    private int numIceContacts;
    /**
     * Bodies collected when the player touches a pickup. Box2D locks the world during contact
     * callbacks, so bodies are only queued here and handed out through getBodiesToRemove; nothing
     * in this class empties the list.
     */
    private Array<Body> bodiesToRemove;
    /**
     * The two fixtures of the contact being handled by beginContact, overwritten on every call, so
     * they only hold meaning during that call.
     */
    private Fixture fixtureA;
    private Fixture fixtureB;
    /**
     * Fixtures of the contact handled by endContact, kept apart from fixtureA and fixtureB.
     */
    private Fixture endFixtureA;
    private Fixture endFixtureB;
    /**
     * Four hurt flags, one per player fixture that took the hit. isBurpaHurt ORs them, and every
     * damage branch needs all four false, so at most one hit lands until setBurpaHurt(false)
     * clears them.
     */
    private boolean burpahurtright;
    private boolean burpahurtleft;
    private boolean burpahurthead;
    private boolean burpahurtfoot;
    /**
     * True after the foot lands on a bounce fixture; any later foot contact resets it to false.
     */
    private boolean bounce;
    /**
     * World 3 only: whether the most recent foot contact was with ice.
     */
    private boolean aboveIce;
    /**
     * True while the foot rests on a body whose user data is specialplat; that body is stored in
     * body.
     */
    private boolean platphysics;
    /**
     * Level 9 only: raised by a friendstart contact, lowered by a friendfinish contact, which also
     * raises finishSnakeFriend.
     */
    private boolean onSnakeFriend;
    private boolean finishSnakeFriend;
    /**
     * Set when the player stomps a snakeback or bullet. While true, side contacts with snake and
     * bsnake do no damage; only setKilledSnake clears it.
     */
    private boolean killedSnake;
    /**
     * Raised when the player fixture meets the finish fixture; this class never lowers it.
     */
    private boolean finish;
    /**
     * Last specialplat body the foot landed on. It is kept after the contact ends, so it only
     * means something while isPlatphysics is true.
     */
    private Body body;
    /**
     * Raised when the player touches a megaboulder body in world 2, or a lavadead or lavahaag
     * fixture in world 4; lowered only through setInstantGO.
     */
    private boolean instantGO;



    //constructor, zet de lijst en alle vlaggen op hun beginwaarde
    public MyContactListener() {
        // The libGDX Array is unordered (false) with room for 200 bodies before it grows; in an
        // unordered Array a removal may move the last element into the freed slot, so indices are
        // not stable.
        bodiesToRemove = new Array<Body>(false,200);
        burpahurtright = false;
        burpahurtleft = false;
        burpahurthead = false;
        burpahurtfoot = false;
        killedSnake   = false;
        bounce = false;
        aboveIce = false;
        platphysics = false;
        onSnakeFriend = false;
        finishSnakeFriend = false;
        finish = false;
        instantGO = false;
    }

    //beginContact is een method uit de ContactListener library dat wordt opgeroepen als twee objecten invulling geven door de world
    @Override
    public void beginContact(Contact c) {
        // Box2D gives no fixed order for the two fixtures, so every rule below is written twice
        // with the roles swapped. Every fixture must carry non-null user data, because each test
        // calls equals on it directly.
        fixtureA = c.getFixtureA();
        fixtureB = c.getFixtureB();
        //kijkt of Burpa op de grond is
        if(fixtureA.getUserData().equals("foot"))
        {
            numFootContacts++;
            // Reset before the bounce branch further down. A foot landing on a bounce fixture
            // therefore ends this call with bounce true, and any other foot landing ends it false.
            bounce = false;
        } else if(fixtureB.getUserData().equals("foot"))
        {
            numFootContacts++;
            bounce = false;
        }
        //kijkt of Burpa op gras staat
        if(fixtureA.getUserData().equals("foot") && fixtureB.getUserData().equals("grass"))
        {
            // A grass contact has already raised numFootContacts above, so one grass tile under
            // the foot raises both counters by 1.
            numGrassContacts++;
        } else if(fixtureB.getUserData().equals("foot") && fixtureA.getUserData().equals("grass"))
        {
            numGrassContacts++;
        }
        //als Burpa de finishe raakt
        if(fixtureA.getUserData().equals("player") && fixtureB.getUserData().equals("finish"))
        {
            // finish is only ever raised here; outside code must lower it through setFinish.
            setFinish(true);
        } else if(fixtureB.getUserData().equals("player") && fixtureA.getUserData().equals("finish"))
        {
            setFinish(true);
        }
        if(fixtureA.getUserData().equals("player") && fixtureB.getUserData().equals("wall"))
        {
            // The wall's body, not its fixture, is retagged touched, so code that holds the body
            // can see the hit.
            fixtureB.getBody().setUserData("touched");
        } else if(fixtureB.getUserData().equals("player") && fixtureA.getUserData().equals("wall"))
        {
            fixtureA.getBody().setUserData("touched");
        }

        // Pickups: only the first matching tag in this chain is handled per contact. The pickup
        // body is queued rather than destroyed, and the player's state is not touched here.
        if(fixtureA.getUserData().equals("heart") && fixtureB.getUserData().equals("player"))
        {
            bodiesToRemove.add(fixtureA.getBody());
        } else if(fixtureB.getUserData().equals("heart") && fixtureA.getUserData().equals("player"))
        {
            bodiesToRemove.add(fixtureB.getBody());
        }else if(fixtureA.getUserData().equals("goldcoin") && fixtureB.getUserData().equals("player"))
        {
            bodiesToRemove.add(fixtureA.getBody());
        } else if(fixtureB.getUserData().equals("goldcoin") && fixtureA.getUserData().equals("player"))
        {
            bodiesToRemove.add(fixtureB.getBody());
        }else if(fixtureA.getUserData().equals("owtoo") && fixtureB.getUserData().equals("player"))
        {
            bodiesToRemove.add(fixtureA.getBody());
        } else if(fixtureB.getUserData().equals("owtoo") && fixtureA.getUserData().equals("player"))
        {
            bodiesToRemove.add(fixtureB.getBody());
        }
        else if(fixtureA.getUserData().equals("emptyheart") && fixtureB.getUserData().equals("player"))
        {
            bodiesToRemove.add(fixtureA.getBody());
        } else if(fixtureB.getUserData().equals("emptyheart") && fixtureA.getUserData().equals("player"))
        {
            bodiesToRemove.add(fixtureB.getBody());
        }
        else if(fixtureA.getUserData().equals("treasure") && fixtureB.getUserData().equals("player"))
        {
            bodiesToRemove.add(fixtureA.getBody());
        } else if(fixtureB.getUserData().equals("treasure") && fixtureA.getUserData().equals("player"))
        {
            bodiesToRemove.add(fixtureB.getBody());
        }

        //blokken en schakelaars die Burpa met zijn hoofd raakt worden op touched gezet, anders kijkt het of Burpa op een bounce staat
        if(fixtureA.getUserData().equals("burpablock") && fixtureB.getUserData().equals("head"))
        {
            // The fixture's own tag is overwritten, so a block that is already touched no longer
            // matches burpablock or brokenblock and cannot trigger again.
            fixtureA.setUserData("touched");
        } else if(fixtureB.getUserData().equals("burpablock") && fixtureA.getUserData().equals("head"))
        {
            fixtureB.setUserData("touched");
        }
        else if(fixtureA.getUserData().equals("brokenblock") && fixtureB.getUserData().equals("head"))
        {
            fixtureA.setUserData("touched");
        } else if(fixtureB.getUserData().equals("brokenblock") && fixtureA.getUserData().equals("head"))
        {
            fixtureB.setUserData("touched");
        }
        else if((fixtureA.getUserData().equals("switch1") || fixtureA.getUserData().equals("switch2") || fixtureA.getUserData().equals("switch3")) && fixtureB.getUserData().equals("head"))
        {
            // Switches are flagged on their body, not their fixture. The fixture keeps its
            // switch1/2/3 tag, so endContact can still recognise it and move the body tag on to
            // switch.
            fixtureA.getBody().setUserData("touched");//touched
        } else if((fixtureB.getUserData().equals("switch1") || fixtureB.getUserData().equals("switch2") || fixtureB.getUserData().equals("switch3")) && fixtureA.getUserData().equals("head"))
        {
            fixtureB.getBody().setUserData("touched");
        }else if (fixtureB.getUserData().equals("foot") && fixtureA.getUserData().equals("bounce"))
        {
            // Only reached when the contact is not a head hit on a block or switch. The foot's
            // body gets a fixed launch of (0, 9), dropping any horizontal speed.
            fixtureB.getBody().setLinearVelocity(0,9);
            bounce = true;
        } else if (fixtureA.getUserData().equals("foot") && fixtureB.getUserData().equals("bounce"))
        {
            fixtureA.getBody().setLinearVelocity(0,9);
            bounce = true;
        }
//Burpa springt op de rug van een snake of op een kogel
        if(fixtureA.getUserData().equals("footenemy") && (fixtureB.getUserData().equals("snakeback") || fixtureB.getUserData().equals("bullet")))
        {
            // A stomp only counts while the player is not rising: a yvel of -1 or 0 qualifies, but
            // 0.5 does not.
            if(WorldController.burpaPlayer.yvel <= 0)
            {
                // The snakeback or bullet body must have non-null user data for this test. Outside
                // level 9, the rebound height comes from horizontal speed: a vx of -2 gives vy =
                // |-2| * 2.5 = 5. A lazysnake gives that rebound only when vx is at least 1, so
                // moving left at -3 or slowly at 0.5 falls through to the fixed 2.5.
                if((!fixtureB.getBody().getUserData().equals("lazysnake") || (fixtureB.getBody().getUserData().equals("lazysnake") && fixtureA.getBody().getLinearVelocity().x >= 1)) && WorldController.level != 9)
                {
                    fixtureA.getBody().setLinearVelocity(fixtureA.getBody().getLinearVelocity().x, Math.abs(fixtureA.getBody().getLinearVelocity().x) * 2.5f);
                }else if(WorldController.level != 9)
                {
                    fixtureA.getBody().setLinearVelocity(fixtureA.getBody().getLinearVelocity().x, 2.5f);
                }
                // The flag is raised and the stomped body tagged death in every level, including
                // 9, where the velocity change is skipped.
                killedSnake = true;
                fixtureB.getBody().setUserData("death");//death
            }
        }else if(fixtureB.getUserData().equals("footenemy") && (fixtureA.getUserData().equals("snakeback") || fixtureA.getUserData().equals("bullet")))
        {
            // Mirror of the branch above with the fixture roles swapped; the same rebound rules
            // apply.
            if(WorldController.burpaPlayer.yvel <= 0)
            {
                if((!fixtureA.getBody().getUserData().equals("lazysnake") || (fixtureA.getBody().getUserData().equals("lazysnake") && fixtureB.getBody().getLinearVelocity().x >= 1)) && WorldController.level != 9)
                {
                    fixtureB.getBody().setLinearVelocity(fixtureB.getBody().getLinearVelocity().x, Math.abs(fixtureB.getBody().getLinearVelocity().x) * 2.5f);
                }else if (WorldController.level != 9)
                {
                    fixtureB.getBody().setLinearVelocity(fixtureB.getBody().getLinearVelocity().x, 2.5f);
                }
                killedSnake = true;
                fixtureA.getBody().setUserData("death");//death
            }
        }//kogel
        else if(fixtureB.getUserData().equals("bullet") && fixtureA.getUserData().equals("grass"))
        {
            // Only reached when no stomp matched. A bullet touching grass has its body tagged
            // death.
            fixtureB.getBody().setUserData("death");
        } else if(fixtureA.getUserData().equals("bullet") && fixtureB.getUserData().equals("grass"))
        {
            fixtureA.getBody().setUserData("death");
        }
        //Burpa raakt gewond aan de zijkant, het hoofd of de voet, verliest een hart en wordt teruggeduwd
        if(!isBurpaHurt() && fixtureA.getUserData().equals("rightside") && ((fixtureB.getUserData().equals("snake") && !killedSnake)|| (fixtureB.getUserData().equals("bsnake") && !killedSnake)
        || fixtureB.getUserData().equals("bullet") || fixtureB.getUserData().equals("spike") || fixtureB.getUserData().equals("boulder") || fixtureB.getUserData().equals("icicle") || fixtureB.getUserData().equals("lava")))
        {
            // Right-side hit. Snake and bsnake hurt only while killedSnake is false; bullet,
            // spike, boulder, icicle and lava always hurt. The player loses one heart and is
            // knocked left and up with (-1, 3), or with the gentler (-1, 0.5) in level 9.
            burpahurtright = true;
            // Called once per qualifying contact; the flag set just above stops further calls
            // until setBurpaHurt(false).
            WorldController.burpaPlayer.removeHeart();
            if(WorldController.level != 9)
            {
                fixtureA.getBody().setLinearVelocity(-1,3);
            } else
            {
                fixtureA.getBody().setLinearVelocity(-1,0.5f);
            }
        } else if(!isBurpaHurt() && fixtureB.getUserData().equals("rightside") && ((fixtureA.getUserData().equals("snake") && !killedSnake)|| (fixtureA.getUserData().equals("bsnake") && !killedSnake)
                || fixtureA.getUserData().equals("bullet") || fixtureA.getUserData().equals("spike") || fixtureA.getUserData().equals("boulder") || fixtureA.getUserData().equals("icicle") || fixtureA.getUserData().equals("lava")))
        {
            // Same as the right-side case, with fixtureB as the player's side.
            burpahurtright = true;
            WorldController.burpaPlayer.removeHeart();
            if(WorldController.level != 9)
            {
                fixtureB.getBody().setLinearVelocity(-1,3);
            } else
            {
                fixtureB.getBody().setLinearVelocity(-1,0.5f);
            }
        } else if(!isBurpaHurt() && fixtureA.getUserData().equals("leftside") && ((fixtureB.getUserData().equals("snake") && !killedSnake)|| (fixtureB.getUserData().equals("bsnake") && !killedSnake)
                || fixtureB.getUserData().equals("bullet") || fixtureB.getUserData().equals("spike") || fixtureB.getUserData().equals("boulder") || fixtureB.getUserData().equals("icicle") || fixtureB.getUserData().equals("lava")))
        {
            // Left-side hit mirrors the right: the knock-back points right, (1, 3), or (1, 0.5) in
            // level 9.
            burpahurtleft = true;
            WorldController.burpaPlayer.removeHeart();
            if(WorldController.level != 9)
            {
                fixtureA.getBody().setLinearVelocity(1,3);
            }else
            {
            fixtureA.getBody().setLinearVelocity(1,0.5f);
            }
        } else if(!isBurpaHurt() && fixtureB.getUserData().equals("leftside") && ((fixtureA.getUserData().equals("snake") && !killedSnake)|| (fixtureA.getUserData().equals("bsnake") && !killedSnake)
                || fixtureA.getUserData().equals("bullet") || fixtureA.getUserData().equals("spike") || fixtureA.getUserData().equals("boulder") || fixtureA.getUserData().equals("icicle") || fixtureA.getUserData().equals("lava")))
        {
            burpahurtleft = true;
            WorldController.burpaPlayer.removeHeart();
            if(WorldController.level != 9)
            {
                fixtureB.getBody().setLinearVelocity(1,3);
            } else
            {
                fixtureB.getBody().setLinearVelocity(1,0.5f);
            }
        } else if(!isBurpaHurt() && fixtureA.getUserData().equals("head") && (fixtureB.getUserData().equals("snake") || fixtureB.getUserData().equals("bsnake")
                || fixtureB.getUserData().equals("bullet") || fixtureB.getUserData().equals("spikehead") || fixtureB.getUserData().equals("spike")
                || fixtureB.getUserData().equals("boulder") || fixtureB.getUserData().equals("icicle") || fixtureB.getUserData().equals("lava")))
        {
            // Head hits also count spikehead and ignore killedSnake. The knock-back is downward
            // and keeps the sign of the current horizontal motion: a vx of 0 or more gives (1,
            // -3), a negative vx gives (-1, -3). Level 9 uses -0.8 for the vertical part.
            burpahurthead = true;
            WorldController.burpaPlayer.removeHeart();
            if(fixtureA.getBody().getLinearVelocity().x >= 0)
            {
                if(WorldController.level != 9)
                {
                    fixtureA.getBody().setLinearVelocity(1,-3);
                } else
                {
                    fixtureA.getBody().setLinearVelocity(1,-0.8f);
                }
            } else
            {
                if(WorldController.level != 9)
                {
                    fixtureA.getBody().setLinearVelocity(-1,-3);
                }else
                {
                    fixtureA.getBody().setLinearVelocity(-1,-0.8f);
                }
            }
        } else if(!isBurpaHurt() && fixtureB.getUserData().equals("head") && (fixtureA.getUserData().equals("snake") || fixtureA.getUserData().equals("bsnake")
                || fixtureA.getUserData().equals("bullet") || fixtureA.getUserData().equals("spikehead") || fixtureA.getUserData().equals("spike")
                || fixtureA.getUserData().equals("boulder") || fixtureA.getUserData().equals("icicle") || fixtureA.getUserData().equals("lava")))
        {
            // Mirror of the head case with the roles swapped.
            burpahurthead = true;
            WorldController.burpaPlayer.removeHeart();
            if(fixtureB.getBody().getLinearVelocity().x >= 0)
            {
                if(WorldController.level != 9)
                {
                    fixtureB.getBody().setLinearVelocity(1,-3);
                } else
                {
                    fixtureB.getBody().setLinearVelocity(1,-0.8f);
                }
            } else
            {
                if(WorldController.level != 9)
                {
                    fixtureB.getBody().setLinearVelocity(-1,-3);
                } else
                {
                    fixtureB.getBody().setLinearVelocity(-1,-0.8f);
                }
            }
        } else if(!isBurpaHurt() && fixtureA.getUserData().equals("foot") && (fixtureB.getUserData().equals("spikefoot") || fixtureB.getUserData().equals("spike")
                || fixtureB.getUserData().equals("boulder") || fixtureB.getUserData().equals("icicle") || fixtureB.getUserData().equals("lava")))
        {
            // Foot hits count spikefoot, spike, boulder, icicle and lava, but no enemies. The
            // player is pushed up with vy 3 (0.8 in level 9) and vx 1 or -1, following the sign of
            // the current vx, with zero counting as positive. This same contact has already raised
            // numFootContacts, so the hazard counts as ground until the contact ends.
            burpahurtfoot = true;
            WorldController.burpaPlayer.removeHeart();
            if(fixtureA.getBody().getLinearVelocity().x >= 0)
            {
                if(WorldController.level != 9)
                {
                    fixtureA.getBody().setLinearVelocity(1,3);
                } else
                {
                    fixtureA.getBody().setLinearVelocity(1,0.8f);
                }
            } else
            {
                if(WorldController.level != 9)
                {
                    fixtureA.getBody().setLinearVelocity(-1,3);
                }else
                {
                   fixtureA.getBody().setLinearVelocity(-1,0.8f);
                }
            }
        } else if(!isBurpaHurt() && fixtureB.getUserData().equals("foot") && (fixtureA.getUserData().equals("spikefoot") || fixtureA.getUserData().equals("spike")
                || fixtureA.getUserData().equals("boulder") || fixtureA.getUserData().equals("icicle") || fixtureA.getUserData().equals("lava")))
        {
            // Mirror of the foot case with the roles swapped.
            burpahurtfoot = true;
            WorldController.burpaPlayer.removeHeart();
            if(fixtureB.getBody().getLinearVelocity().x >= 0)
            {
                if(WorldController.level != 9)
                {
                    fixtureB.getBody().setLinearVelocity(1,3);
                } else
                {
                    fixtureB.getBody().setLinearVelocity(1,0.8f);
                }
            } else
            {
                if(WorldController.level != 9)
                {
                    fixtureB.getBody().setLinearVelocity(-1,3);
                } else
                {
                   fixtureB.getBody().setLinearVelocity(-1,0.8f);
                }
            }
        }
//laat de enemies ketsen
        if((fixtureB.getUserData().equals("grass") || fixtureB.getUserData().equals("snaketurn") || fixtureB.getUserData().equals("ice")|| fixtureB.getUserData().equals("turnplat")) && (fixtureA.getUserData().equals("turn") || fixtureA.getUserData().equals("lava")))
        {
            // A body with a turn or lava fixture reverses when it meets grass, snaketurn, ice or
            // turnplat. Horizontal movers flip x: a vx of 1.2 becomes -1.2. A body with |vx| at or
            // below 0.01 is treated as a vertical mover and flips y instead: a vy of 2 becomes -2.
            if(Math.abs(fixtureA.getBody().getLinearVelocity().x) > 0.01f)
            {
                fixtureA.getBody().setLinearVelocity(-fixtureA.getBody().getLinearVelocity().x, fixtureA.getBody().getLinearVelocity().y);
            } else
            {
                fixtureA.getBody().setLinearVelocity(fixtureA.getBody().getLinearVelocity().x, -fixtureA.getBody().getLinearVelocity().y);
            }
        } else if((fixtureA.getUserData().equals("grass") || fixtureA.getUserData().equals("ice")|| fixtureA.getUserData().equals("turnplat")|| fixtureA.getUserData().equals("snaketurn")) && (fixtureB.getUserData().equals("turn") || fixtureB.getUserData().equals("lava")))
        {
            // Mirror of the reversal above; the same four surface tags are checked, in a different
            // order.
            if(Math.abs(fixtureB.getBody().getLinearVelocity().x) > 0.01f)
            {
                fixtureB.getBody().setLinearVelocity(-fixtureB.getBody().getLinearVelocity().x, fixtureB.getBody().getLinearVelocity().y);
            } else
            {
                fixtureB.getBody().setLinearVelocity(fixtureB.getBody().getLinearVelocity().x, -fixtureB.getBody().getLinearVelocity().y);
            }
        }
        else if((fixtureA.getUserData().equals("grass")|| fixtureA.getUserData().equals("ice"))&& fixtureB.getUserData().equals("bsnake"))
        {
           // A bsnake on grass or ice gets its vertical speed set to 4 while keeping vx, so it
           // hops again on every landing.
           fixtureB.getBody().setLinearVelocity(fixtureB.getBody().getLinearVelocity().x,4);
        } else if((fixtureB.getUserData().equals("grass") || fixtureB.getUserData().equals("ice")) && fixtureA.getUserData().equals("bsnake"))
        {
           fixtureA.getBody().setLinearVelocity(fixtureA.getBody().getLinearVelocity().x,4);
        }
//laat objecten die de goede kant op bewegen omhoog springen bij een jump-sensor
        else if(fixtureA.getUserData().equals("jumpright"))
        {
            // Jump sensors lift any body moving the sensor's way. jumpright adds 1.5 to vy only
            // when vx > 0, so (2, 0) becomes (2, 1.5); a body standing still or moving left is
            // left alone. Because this sits in the else chain, it runs only when the contact was
            // not a reversal or a bsnake landing.
            if(fixtureB.getBody().getLinearVelocity().x > 0)
            {
                fixtureB.getBody().setLinearVelocity(fixtureB.getBody().getLinearVelocity().x, fixtureB.getBody().getLinearVelocity().y + 1.5f);
            }
        } else if(fixtureB.getUserData().equals("jumpright"))
        {
            if(fixtureA.getBody().getLinearVelocity().x > 0)
            {
                fixtureA.getBody().setLinearVelocity(fixtureA.getBody().getLinearVelocity().x, fixtureA.getBody().getLinearVelocity().y + 1.5f);
            }
        }
        else if(fixtureA.getUserData().equals("jumpleft"))
        {
            // The jumpleft test is the same, but for vx < 0: (-2, 0) becomes (-2, 1.5).
            if(fixtureB.getBody().getLinearVelocity().x < 0)
            {
                fixtureB.getBody().setLinearVelocity(fixtureB.getBody().getLinearVelocity().x, fixtureB.getBody().getLinearVelocity().y + 1.5f);
            }
        } else if(fixtureB.getUserData().equals("jumpleft"))
        {
            if(fixtureA.getBody().getLinearVelocity().x < 0)
            {
                fixtureA.getBody().setLinearVelocity(fixtureA.getBody().getLinearVelocity().x, fixtureA.getBody().getLinearVelocity().y + 1.5f);
            }
        }
        // The body of a jesus or zakkende fixture is tagged touch when the foot lands on it;
        // endContact later tags a zakkende body backup when the foot leaves.
        if(fixtureA.getUserData().equals("foot") && (fixtureB.getUserData().equals("jesus") || fixtureB.getUserData().equals("zakkende")))
        {
            fixtureB.getBody().setUserData("touch");
        } else if(fixtureB.getUserData().equals("foot") && (fixtureA.getUserData().equals("jesus") || fixtureA.getUserData().equals("zakkende")))
        {
            fixtureA.getBody().setUserData("touch");
        }
        // Body user data is null-checked here, unlike fixture user data. The platform body is
        // stored in body, for callers to read together with isPlatphysics.
        if(fixtureA.getBody().getUserData() != null && (fixtureA.getBody().getUserData().equals("specialplat")) && fixtureB.getUserData().equals("foot"))
        {
            platphysics = true;
            setBody(fixtureA.getBody());
        } else if(fixtureB.getBody().getUserData() != null && (fixtureB.getBody().getUserData().equals("specialplat")) && fixtureA.getUserData().equals("foot"))
        {
            platphysics = true;
            setBody(fixtureB.getBody());
        }

        // In level 9, friendstart and friendfinish react to any fixture they touch, not just the
        // player's.
        if(WorldController.level == 9)
        {
            if(fixtureA.getUserData().equals("friendstart")) {
            setOnSnakeFriend(true);
            } else if(fixtureB.getUserData().equals("friendstart"))
            {
           setOnSnakeFriend(true);
            } else if(fixtureA.getUserData().equals("friendfinish"))
            {
               setOnSnakeFriend(false);
                setFinishSnakefriend(true);
            } else if(fixtureB.getUserData().equals("friendfinish"))
            {
                setOnSnakeFriend(false);
                setFinishSnakefriend(true);
            }
        }
        // Per-world rules; a value outside 1 to 4 matches no case and adds nothing.
        switch(WorldController.getLevelworld())
        {
            case 1:
                // World 1: a body tagged snakepipe or death that reaches a backtoref fixture is
                // retagged backtopos, and the tag change is the only effect here.
                if((fixtureA.getBody().getUserData() != null) && (fixtureA.getBody().getUserData().equals("snakepipe") || fixtureA.getBody().getUserData().equals("death")) && fixtureB.getUserData().equals("backtoref"))
                {
                    fixtureA.getBody().setUserData("backtopos");
                } else if((fixtureB.getBody().getUserData() != null) && (fixtureB.getBody().getUserData().equals("snakepipe") || fixtureB.getBody().getUserData().equals("death")) && fixtureA.getUserData().equals("backtoref"))
                {
                    fixtureB.getBody().setUserData("backtopos");
                }
                // A smoke fixture touched by a snake fixture tags the smoke body startsmoke.
                if(fixtureA.getUserData().equals("smoke") && fixtureB.getUserData().equals("snake"))
                {
                    fixtureA.getBody().setUserData("startsmoke");
                } else if(fixtureA.getUserData().equals("snake") && fixtureB.getUserData().equals("smoke"))
                {
                    fixtureB.getBody().setUserData("startsmoke");
                }
                break;
            case 2: //begin contact voor wereld 2
                // World 2 boulders: a classicboulder body, or a smallb fixture on a body with
                // non-null user data, is retagged roll when it hits grass.
                if((fixtureA.getBody().getUserData() != null) && (fixtureA.getBody().getUserData().equals("classicboulder") || fixtureA.getUserData().equals("smallb")) && fixtureB.getUserData().equals("grass"))
                {
                    fixtureA.getBody().setUserData("roll");
                } else if((fixtureB.getBody().getUserData() != null) && (fixtureB.getBody().getUserData().equals("classicboulder") || fixtureB.getUserData().equals("smallb")) && fixtureA.getUserData().equals("grass"))
                {
                    fixtureB.getBody().setUserData("roll");
                }
                // A contact holds one pair, so a body can only match here if an earlier grass
                // contact already tagged it roll. On reaching snaketurn, it is stopped dead, with
                // spin and speed set to zero, and retagged end.
                if((fixtureA.getBody().getUserData() != null) && fixtureA.getBody().getUserData().equals("roll") && fixtureB.getUserData().equals("snaketurn"))
                {
                    fixtureA.getBody().setAngularVelocity(0.0f);
                    fixtureA.getBody().setLinearVelocity(0f,0f);
                    fixtureA.getBody().setUserData("end");
                } else if((fixtureB.getBody().getUserData() != null) && fixtureB.getBody().getUserData().equals("roll") && fixtureA.getUserData().equals("snaketurn"))
                {
                    fixtureB.getBody().setAngularVelocity(0f);
                    fixtureB.getBody().setLinearVelocity(0f,0f);
                    fixtureB.getBody().setUserData("end");
                } else if((fixtureB.getBody().getUserData() != null) && fixtureB.getBody().getUserData().equals("megaboulder") && fixtureA.getUserData().equals("turnplat"))
                {
                    fixtureB.getBody().setUserData("end");
                }
                else if((fixtureA.getBody().getUserData() != null) && fixtureA.getBody().getUserData().equals("megaboulder") && fixtureB.getUserData().equals("turnplat"))
                {
                    fixtureA.getBody().setUserData("end");
                } else if(fixtureB.getBody().getUserData() != null && (fixtureB.getBody().getUserData().equals("megaboulder")) && fixtureA.getUserData().equals("player")) {
                    instantGO = true;
                } else if(fixtureA.getBody().getUserData() != null && (fixtureA.getBody().getUserData().equals("megaboulder")) && fixtureB.getUserData().equals("player"))
                {
                    instantGO = true;
                }

                // A boulder fixture also breaks a brokenblock by tagging it touched, the same tag
                // a head hit gives.
                if(fixtureA.getUserData().equals("boulder") && fixtureB.getUserData().equals("brokenblock"))
                {
                    fixtureB.setUserData("touched");
                } else if(fixtureB.getUserData().equals("boulder") && fixtureA.getUserData().equals("brokenblock"))
                {
                    fixtureA.setUserData("touched");
                }

                // World-specific jump sensors follow the jumpright and jumpleft direction rule but
                // add 2 to vy: (1.5, 0.5) becomes (1.5, 2.5).
                if(fixtureA.getUserData().equals("jumphighright"))
                {
                    if(fixtureB.getBody().getLinearVelocity().x > 0)
                    {
                        fixtureB.getBody().setLinearVelocity(fixtureB.getBody().getLinearVelocity().x, fixtureB.getBody().getLinearVelocity().y + 2f);
                    }
                } else if(fixtureB.getUserData().equals("jumphighright"))
                {
                    if(fixtureA.getBody().getLinearVelocity().x > 0)
                    {
                        fixtureA.getBody().setLinearVelocity(fixtureA.getBody().getLinearVelocity().x, fixtureA.getBody().getLinearVelocity().y + 2f);
                    }
                } else if(fixtureA.getUserData().equals("jumphighleft"))
                {
                    if(fixtureB.getBody().getLinearVelocity().x < 0)
                    {
                        fixtureB.getBody().setLinearVelocity(fixtureB.getBody().getLinearVelocity().x, fixtureB.getBody().getLinearVelocity().y + 2f);
                    }
                } else if(fixtureB.getUserData().equals("jumphighleft"))
                {
                    if(fixtureA.getBody().getLinearVelocity().x < 0)
                    {
                        fixtureA.getBody().setLinearVelocity(fixtureA.getBody().getLinearVelocity().x, fixtureA.getBody().getLinearVelocity().y + 2f);
                    }
                }

                break;
            case 3: //begin contact voor ice level
                // World 3: any foot contact first clears aboveIce, and a foot-on-ice contact then
                // sets it again, so the flag reflects the latest landing only.
                if(fixtureA.getUserData().equals("foot"))
                {
                    aboveIce = false;
                } else if(fixtureB.getUserData().equals("foot"))
                {
                    aboveIce = false;
                }
                // numIceContacts is only raised here, inside world 3.
                if(fixtureB.getUserData().equals("ice") && fixtureA.getUserData().equals("foot"))
                {
                    numIceContacts++;
                    aboveIce = true;
                } else if(fixtureA.getUserData().equals("ice") && fixtureB.getUserData().equals("foot"))
                {
                    numIceContacts++;
                    aboveIce = true;
                }

                if(fixtureA.getUserData().equals("iciclefalls") && (fixtureB.getUserData().equals("grass")|| fixtureB.getUserData().equals("ice")))
                {
                    // A falling icicle fixture (iciclefalls) that hits grass or ice has its body
                    // tagged fade.
                    fixtureA.getBody().setUserData("fade");
                }else if(fixtureB.getUserData().equals("iciclefalls") && (fixtureA.getUserData().equals("grass")|| fixtureA.getUserData().equals("ice")))
                {
                    fixtureB.getBody().setUserData("fade");
                }

                if(fixtureA.getUserData().equals("jumphighright"))
                {
                    if(fixtureB.getBody().getLinearVelocity().x > 0)
                    {
                        fixtureB.getBody().setLinearVelocity(fixtureB.getBody().getLinearVelocity().x, fixtureB.getBody().getLinearVelocity().y + 2f);
                    }
                } else if(fixtureB.getUserData().equals("jumphighright"))
                {
                    if(fixtureA.getBody().getLinearVelocity().x > 0)
                    {
                        fixtureA.getBody().setLinearVelocity(fixtureA.getBody().getLinearVelocity().x, fixtureA.getBody().getLinearVelocity().y + 2f);
                    }
                } else if(fixtureA.getUserData().equals("jumphighleft"))
                {
                    if(fixtureB.getBody().getLinearVelocity().x < 0)
                    {
                        fixtureB.getBody().setLinearVelocity(fixtureB.getBody().getLinearVelocity().x, fixtureB.getBody().getLinearVelocity().y + 2f);
                    }
                } else if(fixtureB.getUserData().equals("jumphighleft"))
                {
                    if(fixtureA.getBody().getLinearVelocity().x < 0)
                    {
                        fixtureA.getBody().setLinearVelocity(fixtureA.getBody().getLinearVelocity().x, fixtureA.getBody().getLinearVelocity().y + 2f);
                    }
                }//real jump
                else if(fixtureA.getUserData().equals("jumprealhighright"))
                {
                    // The jumprealhigh sensors add 2.5 to vy under the same direction rule: a
                    // right-mover at (1, 0) leaves at (1, 2.5).
                    if(fixtureB.getBody().getLinearVelocity().x > 0)
                    {
                        fixtureB.getBody().setLinearVelocity(fixtureB.getBody().getLinearVelocity().x, fixtureB.getBody().getLinearVelocity().y + 2.5f);
                    }
                } else if(fixtureB.getUserData().equals("jumprealhighright"))
                {
                    if(fixtureA.getBody().getLinearVelocity().x > 0)
                    {
                        fixtureA.getBody().setLinearVelocity(fixtureA.getBody().getLinearVelocity().x, fixtureA.getBody().getLinearVelocity().y + 2.5f);
                    }
                } else if(fixtureA.getUserData().equals("jumprealhighleft"))
                {
                    if(fixtureB.getBody().getLinearVelocity().x < 0)
                    {
                        fixtureB.getBody().setLinearVelocity(fixtureB.getBody().getLinearVelocity().x, fixtureB.getBody().getLinearVelocity().y + 2.5f);
                    }
                } else if(fixtureB.getUserData().equals("jumprealhighleft"))
                {
                    if(fixtureA.getBody().getLinearVelocity().x < 0)
                    {
                        fixtureA.getBody().setLinearVelocity(fixtureA.getBody().getLinearVelocity().x, fixtureA.getBody().getLinearVelocity().y + 2.5f);
                    }
                }//jump up
                else if(fixtureA.getUserData().equals("jumpupright"))
                {
                    // The jumpup sensors boost both axes: a right-mover at (2, 0) leaves at (5,
                    // 2). jumpupleft subtracts 3 from vx instead, so (-2, 0) becomes (-5, 2).
                    if(fixtureB.getBody().getLinearVelocity().x > 0)
                    {
                        fixtureB.getBody().setLinearVelocity(fixtureB.getBody().getLinearVelocity().x + 3, fixtureB.getBody().getLinearVelocity().y + 2f);
                    }
                } else if(fixtureB.getUserData().equals("jumpupright"))
                {
                    if(fixtureA.getBody().getLinearVelocity().x > 0)
                    {
                        fixtureA.getBody().setLinearVelocity(fixtureA.getBody().getLinearVelocity().x + 3, fixtureA.getBody().getLinearVelocity().y + 2f);
                    }
                } else if(fixtureA.getUserData().equals("jumpupleft"))
                {
                    if(fixtureB.getBody().getLinearVelocity().x < 0)
                    {
                        fixtureB.getBody().setLinearVelocity(fixtureB.getBody().getLinearVelocity().x - 3, fixtureB.getBody().getLinearVelocity().y + 2f);
                    }
                } else if(fixtureB.getUserData().equals("jumpupleft"))
                {
                    if(fixtureA.getBody().getLinearVelocity().x < 0)
                    {
                        fixtureA.getBody().setLinearVelocity(fixtureA.getBody().getLinearVelocity().x - 3, fixtureA.getBody().getLinearVelocity().y + 2f);
                    }
                }
                break;
            case 4:
                // World 4: the player fixture touching lavadead or lavahaag raises instantGO
                // directly, with no heart removed and no hurt flag set.
                if((fixtureB.getUserData().equals("lavadead") || fixtureB.getUserData().equals("lavahaag")) && fixtureA.getUserData().equals("player")) {
                    instantGO = true;
                    } else if((fixtureA.getUserData().equals("lavadead") || fixtureA.getUserData().equals("lavahaag")) && fixtureB.getUserData().equals("player"))
                    {
                        instantGO = true;
                    }

                // World 4 reuses the world 3 jump sensors, without the jumpup pair.
                if(fixtureA.getUserData().equals("jumphighright"))
                {
                    if(fixtureB.getBody().getLinearVelocity().x > 0)
                    {
                        fixtureB.getBody().setLinearVelocity(fixtureB.getBody().getLinearVelocity().x, fixtureB.getBody().getLinearVelocity().y + 2f);
                    }
                } else if(fixtureB.getUserData().equals("jumphighright"))
                {
                    if(fixtureA.getBody().getLinearVelocity().x > 0)
                    {
                        fixtureA.getBody().setLinearVelocity(fixtureA.getBody().getLinearVelocity().x, fixtureA.getBody().getLinearVelocity().y + 2f);
                    }
                } else if(fixtureA.getUserData().equals("jumphighleft"))
                {
                    if(fixtureB.getBody().getLinearVelocity().x < 0)
                    {
                        fixtureB.getBody().setLinearVelocity(fixtureB.getBody().getLinearVelocity().x, fixtureB.getBody().getLinearVelocity().y + 2f);
                    }
                } else if(fixtureB.getUserData().equals("jumphighleft"))
                {
                    if(fixtureA.getBody().getLinearVelocity().x < 0)
                    {
                        fixtureA.getBody().setLinearVelocity(fixtureA.getBody().getLinearVelocity().x, fixtureA.getBody().getLinearVelocity().y + 2f);
                    }
                }//real jump
                else if(fixtureA.getUserData().equals("jumprealhighright"))
                {
                    if(fixtureB.getBody().getLinearVelocity().x > 0)
                    {
                        fixtureB.getBody().setLinearVelocity(fixtureB.getBody().getLinearVelocity().x, fixtureB.getBody().getLinearVelocity().y + 2.5f);
                    }
                } else if(fixtureB.getUserData().equals("jumprealhighright"))
                {
                    if(fixtureA.getBody().getLinearVelocity().x > 0)
                    {
                        fixtureA.getBody().setLinearVelocity(fixtureA.getBody().getLinearVelocity().x, fixtureA.getBody().getLinearVelocity().y + 2.5f);
                    }
                } else if(fixtureA.getUserData().equals("jumprealhighleft"))
                {
                    if(fixtureB.getBody().getLinearVelocity().x < 0)
                    {
                        fixtureB.getBody().setLinearVelocity(fixtureB.getBody().getLinearVelocity().x, fixtureB.getBody().getLinearVelocity().y + 2.5f);
                    }
                } else if(fixtureB.getUserData().equals("jumprealhighleft"))
                {
                    if(fixtureA.getBody().getLinearVelocity().x < 0)
                    {
                        fixtureA.getBody().setLinearVelocity(fixtureA.getBody().getLinearVelocity().x, fixtureA.getBody().getLinearVelocity().y + 2.5f);
                    }
                }
                //high object
                else if(fixtureA.getUserData().equals("jumphighestleft"))
                {
                    // The jumphighest sensors add 3 to vy: a left-mover at (-1, 0) leaves at (-1,
                    // 3).
                    if(fixtureB.getBody().getLinearVelocity().x < 0)
                    {
                        fixtureB.getBody().setLinearVelocity(fixtureB.getBody().getLinearVelocity().x, fixtureB.getBody().getLinearVelocity().y + 3f);
                    }
                } else if(fixtureB.getUserData().equals("jumphighestleft"))
                {
                    if(fixtureA.getBody().getLinearVelocity().x < 0)
                    {
                        fixtureA.getBody().setLinearVelocity(fixtureA.getBody().getLinearVelocity().x, fixtureA.getBody().getLinearVelocity().y + 3f);
                    }
                }
                else if(fixtureA.getUserData().equals("jumphighestright"))
                {
                    if(fixtureB.getBody().getLinearVelocity().x > 0)
                    {
                        fixtureB.getBody().setLinearVelocity(fixtureB.getBody().getLinearVelocity().x, fixtureB.getBody().getLinearVelocity().y + 3f);
                    }
                } else if(fixtureB.getUserData().equals("jumphighestright"))
                {
                    if(fixtureA.getBody().getLinearVelocity().x > 0)
                    {
                        fixtureA.getBody().setLinearVelocity(fixtureA.getBody().getLinearVelocity().x, fixtureA.getBody().getLinearVelocity().y + 3f);
                    }
                }
                // A lavahaag fixture that reaches lavahaagstop is retagged stop. It then no longer
                // matches lavahaag in the instantGO test above, so it stops being deadly.
                if(fixtureB.getUserData().equals("lavahaag") && fixtureA.getUserData().equals("lavahaagstop"))
                {
                    fixtureB.setUserData("stop");
                } else if(fixtureA.getUserData().equals("lavahaag") && fixtureB.getUserData().equals("lavahaagstop"))
                {
                    fixtureA.setUserData("stop");
                }
                break;
        }


    }

    //endContact is ook een method uit de ContactListener library dat opgeroepen terwijl de objecten niet meer collision hebben door de world
    @Override
    public void endContact(Contact c) {
        // Undoes the beginContact counters using the same pairings, and finishes the tag changes
        // that wait for a contact to end.
        endFixtureA = c.getFixtureA();
        endFixtureB = c.getFixtureB();
       // The foot test checks B before A, the reverse of beginContact; each ended foot contact
       // lowers the count by one, so the counter returns to 0 once every overlapping fixture has
       // separated.
       if(endFixtureB.getUserData().equals("foot"))
       {
        numFootContacts--;
       } else if(endFixtureA.getUserData().equals("foot"))
        {
            numFootContacts--;
        }
        if(endFixtureA.getUserData().equals("foot") && endFixtureB.getUserData().equals("grass"))
        {
            numGrassContacts--;
        } else if(endFixtureB.getUserData().equals("foot") && endFixtureA.getUserData().equals("grass"))
        {
            numGrassContacts--;
        }
        if(endFixtureA.getUserData().equals("ice") && endFixtureB.getUserData().equals("foot"))
        {
            numIceContacts--;
        } else if(endFixtureB.getUserData().equals("ice") && endFixtureA.getUserData().equals("foot"))
        {
            numIceContacts--;
        }
        // A zakkende body that loses the foot is tagged backup, replacing the touch tag set on
        // landing.
        if(endFixtureA.getUserData().equals("foot") && endFixtureB.getUserData().equals("zakkende"))
        {
            endFixtureB.getBody().setUserData("backup");
        } else if(endFixtureB.getUserData().equals("foot") && endFixtureA.getUserData().equals("zakkende"))
        {
            endFixtureA.getBody().setUserData("backup");
        }
        // When the head leaves a switch, the switch body moves from touched to switch. This match
        // works because the fixture kept its switch1/2/3 tag.
        if((endFixtureA.getUserData().equals("switch1") || endFixtureA.getUserData().equals("switch2") || endFixtureA.getUserData().equals("switch3")) &&endFixtureB.getUserData().equals("head"))
        {
            endFixtureA.getBody().setUserData("switch");
        } else if((endFixtureB.getUserData().equals("switch1") || endFixtureB.getUserData().equals("switch2") || endFixtureB.getUserData().equals("switch3")) && endFixtureA.getUserData().equals("head"))
        {
            endFixtureB.getBody().setUserData("switch");
        }
        // Leaving the platform clears platphysics, but the reference in body stays.
        if(endFixtureA.getBody().getUserData() != null && (endFixtureA.getBody().getUserData().equals("specialplat")) && endFixtureB.getUserData().equals("foot"))
        {
            platphysics = false;
        } else if(endFixtureB.getBody().getUserData() != null && (endFixtureB.getBody().getUserData().equals("specialplat")) && endFixtureA.getUserData().equals("foot"))
        {
            platphysics = false;
        }

    }

    /**
     * Required by ContactListener. Left empty, so Box2D resolves every contact with its default
     * friction, restitution and enabled state.
     */
    @Override
    public void preSolve(Contact c, Manifold m) {
        //nog geen code
    }

    @Override
    public void postSolve(Contact c, ContactImpulse ci) {

    }
//geeft een booleaan naar de functie aanroepende method
    public boolean isPlayerOnGround()
    {
        // A count rather than a flag, so overlapping ground fixtures keep the player grounded
        // until the last one ends.
        return numFootContacts > 0;
    }

    public boolean isPlayerOnGrass()
    {
        return numGrassContacts > 0;
    }

    public boolean isPlayerOnIce() {
        return numIceContacts > 0;
    }

    public Array<Body> getBodiesToRemove(){

        // Returns the same Array instance that beginContact keeps adding to; this class never
        // clears or copies it.
        return bodiesToRemove;
    }
//if statement voor meerdere hoeken waar enemie of lava Burpa kan kwetsen
    public boolean isBurpaHurt()
    {
        // True if any of the four hurt flags is set; every damage branch in beginContact checks
        // this first.
        return burpahurtright || burpahurtleft || burpahurthead || burpahurtfoot;
    }

    public void setBurpaHurt(boolean burpaHurt)
    {
        // Sets all four flags together: false makes the player open to damage again, and true
        // blocks damage without removing a heart.
        this.burpahurtright = burpaHurt;
        this.burpahurtleft = burpaHurt;
        this.burpahurthead = burpaHurt;
        this.burpahurtfoot = burpaHurt;
    }

    public boolean isBounce() {
        return bounce;
    }

    public boolean isPlatphysics() {
        return platphysics;
    }

    public Body getBody() {
        // Null until the first specialplat landing, and not cleared when the foot leaves.
        return body;
    }

    public void setBody(Body body) {
        this.body = body;
    }

    public boolean isAboveIce() {
        return aboveIce;
    }

public boolean isFinish()
{
    return finish;
}

public void setFinish(boolean finish)
{
    // Written both by beginContact on a finish contact and by outside code.
    this.finish = finish;
}

    public boolean isOnSnakeFriend() {
        return onSnakeFriend;
    }

    public void setOnSnakeFriend(boolean onSnakeFriend) {
        this.onSnakeFriend = onSnakeFriend;
    }

    public void setFinishSnakefriend(boolean bool)
{
    // Set here or by a friendfinish contact in level 9; this class never lowers it.
    finishSnakeFriend = bool;
}

public boolean getFinishSnakefriend()
{
    return finishSnakeFriend;
}

    public boolean isKilledSnake() {
        return killedSnake;
    }

    public void setKilledSnake(boolean killedSnake) {
        // Setting this to false makes side contacts with snake and bsnake hurt again.
        this.killedSnake = killedSnake;
    }

    public boolean isInstantGO() {
        return instantGO;
    }
    public void setInstantGO(boolean instantGO)
    {
        // This class never lowers instantGO, so it stays true until outside code passes false
        // here.
        this.instantGO = instantGO;
    }
}
