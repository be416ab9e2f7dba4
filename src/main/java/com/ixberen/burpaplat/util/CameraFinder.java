/*
 * Stores a progress record (Data) as AES-encrypted JSON in a local file and loads it back into the
 * singleton's dat field. The AES key comes from SleutelGen, which reads it from a second local
 * file or, when that file is missing, generates a key and writes it embedded between random bytes.
 * save and load each build a fresh static cipher before calling encrypt or decrypt, so those
 * static helpers work only after the matching save or load has set their cipher. load also applies
 * a one-time change, driven by GamePreferences.update1, that resets the klo arrays.
 */
package com.ixberen.burpaplat.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Base64Coder;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonWriter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class CameraFinder {


    private static Cipher ecipher;
    private static Cipher dcipher;
    public static final CameraFinder instance = new CameraFinder();
    /**
     * These initializers call Gdx.files, so this class must not be loaded before the libGDX
     * backend has set Gdx.files.
     */
    private FileHandle graphicsFile = Gdx.files.local("bin/graphics.json");
    private Data dat;
    private static FileHandle credentialsFile = Gdx.files.local("bin/credits.txt");
    private FileHandle treasureFile = Gdx.files.local("bin/treas.json");

    /**
     * Returns a new Data holding the createData defaults; it is neither saved nor assigned to dat.
     */
    public Data newData(){
        Data dat = new Data();
        dat.createData();
        return dat;
    }

    /**
     * Keeps the generated key and its padded byte form in static fields. saveKey writes whatever
     * keyMaterial holds, so genKey must run first.
     */
    public static class SleutelGen{

        private static SecretKey secretKey;

        private static byte[] keyMaterial;

        /**
         * Makes a 128-bit AES key and its padded form. If AES is unavailable the trace is printed
         * and both fields keep their previous values.
         */
        public static void genKey(){
            KeyGenerator keyGen = null;
            try {
                keyGen = KeyGenerator.getInstance("AES");
                keyGen.init(128);
                secretKey = keyGen.generateKey();
                fillKeyMaterial(secretKey);
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
        }

        /**
         * Lays out 140 random bytes, then the encoded key, then 112 random bytes. With a 16-byte
         * key that is 140 + 16 + 112 = 268 bytes, and loadKey relies on the key starting at offset
         * 140. The catch is needed only because write(byte[]) declares IOException.
         */
        private static void fillKeyMaterial(SecretKey argKey){
            byte[] random1Bytes = new byte[112];
            byte[] random2Bytes = new byte[140];
            new Random().nextBytes(random1Bytes);
            new Random().nextBytes(random2Bytes);
            // write secretkey to bytearrayoutputstream to get byte[]
            ByteArrayOutputStream outputStreamKey = new ByteArrayOutputStream();
            try {
                outputStreamKey.write(random2Bytes);
                outputStreamKey.write(argKey.getEncoded());
                outputStreamKey.write(random1Bytes);
            } catch (IOException e) {
                e.printStackTrace();
            }
            keyMaterial = outputStreamKey.toByteArray();
        }

        public static void saveKey(){
            credentialsFile.writeBytes(keyMaterial, false);
        }



        /**
         * With an existing file it takes the 16 bytes at offset 140, so the file must hold at
         * least 156 bytes. Otherwise it creates and stores a new key and returns that key
         * directly.
         */
        public static SecretKey loadKey(){
            SecretKey newKey;
            if(credentialsFile.exists()) {
                byte[] bytes = credentialsFile.readBytes();
                newKey = new SecretKeySpec(bytes, 140, 16, "AES");
            } else {
                genKey();
                saveKey();
                newKey = secretKey;
            }
            return newKey;
        }
    }


    /**
     * Public-field record serialized whole by libGDX Json. The JSON keys are the field names, so
     * renaming a field changes the saved format.
     */
    public static class Data implements Disposable{
        public int[][] pmi;
        public int[][] td;
        public int[][] vs;
        public int[][] ams;
        public int[][] hms;
        public int[][] klo1;
        public int atc;
        public int dws;
        public int drt;
        public int[][] klo2;
        public int[][] klo3;
        public int[][] klo4;
        public int pdw;
        public int dmm;
        public int bmc;
        public int nccs;
        public int hlo;
        public int ffa;
        public int abo;


        /**
         * pmi, td and ams are 4 by 9; vs, hms and the four klo arrays are 4 by 8. pmi is all 100
         * except pmi[0][0] = 33, hms is all 200, and the rest are zero. atc, dws and drt get 59,
         * 55 and 68; the other ints get 0.
         */
        public void createData(){
            ffa = 0;
            abo = 0;
            nccs = 0;
            pdw = 0;
            dmm = 0;
            bmc = 0;
            hlo = 0;
            pmi = new int[4][9];
            for (int[] row : pmi)
                Arrays.fill(row, 100);
            pmi[0][0] = 33;
            td = new int[4][9];
            for (int[] row : td)
                Arrays.fill(row, 0);
            vs = new int[4][8];
            for (int[] row : vs)
                Arrays.fill(row, 0);
            hms = new int[4][8];
            for (int[] row : hms)
                Arrays.fill(row, 200);
            ams = new int[4][9];
            for (int[] row : ams)
                Arrays.fill(row, 0);
            klo1 = new int[4][8];
            for (int[] row : klo1)
                Arrays.fill(row, 0);
            klo2 = new int[4][8];
            for (int[] row : klo2)
                Arrays.fill(row, 0);
            klo3 = new int[4][8];
            for (int[] row : klo3)
                Arrays.fill(row, 0);
            klo4 = new int[4][8];
            for (int[] row : klo4)
                Arrays.fill(row, 0);
            atc = 59;
            dws = 55;
            drt = 68;
            
        }


        


        /**
         * Data owns no native resources, so there is nothing to release.
         */
        @Override
        public void dispose() {

        }
    }

    /**
     * Recreates ecipher with the current key on every call, then replaces the file with the Base64
     * cipher text of dat's JSON. If cipher setup fails the exception is only printed, and encrypt
     * then returns null.
     */
    public void save(Data dat){

        try {
            ecipher = Cipher.getInstance("AES");
            ecipher.init(Cipher.ENCRYPT_MODE, SleutelGen.loadKey());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        }

        Json json = new Json();
        json.setOutputType(JsonWriter.OutputType.json);
        graphicsFile.writeString(encrypt(json.toJson(dat)), false);
    }



    /**
     * Decrypts the save into dat when the file exists. Otherwise it writes fresh defaults and
     * calls itself once, which then takes the file-exists branch.
     */
    public void load(){

        try {
            dcipher = Cipher.getInstance("AES");
            dcipher.init(Cipher.DECRYPT_MODE, SleutelGen.loadKey());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        }

        if(graphicsFile.exists()) {
            Json json = new Json();
            dat = json.fromJson(Data.class, decrypt(graphicsFile.readString()));
                        GamePreferences prefs = GamePreferences.instance;
            prefs.load();
            // update1 marks a pending one-time change: addKLO resets the klo arrays and saves, and
            // the flag is then cleared so it does not run again.
            if(prefs.update1){
              addKLO();
              prefs.update1 = false;
              prefs.save();
            }
        }else {

            // The recursive load reads the defaults back through the same decrypt path and has
            // already run the update1 check, so the check below normally finds the flag false.
            dat = newData();
            save(dat);
            load();
            GamePreferences prefs = GamePreferences.instance;
            prefs.load();
            if(prefs.update1){
                prefs.update1 = false;
                prefs.save();
            }
        }
    }

    /**
     * Replaces the four klo arrays with zeroed 4 by 8 arrays, discarding any values they held. It
     * then saves dat and clears update1 in the stored preferences.
     */
    private void addKLO(){

        dat.klo1 = new int[4][8];
        for (int[] row : dat.klo1)
                Arrays.fill(row, 0);
                dat.klo2 = new int[4][8];
        for (int[] row : dat.klo2)
                Arrays.fill(row, 0);
                dat.klo3 = new int[4][8];
        for (int[] row : dat.klo3)
                Arrays.fill(row, 0);
                dat.klo4 = new int[4][8];
        for (int[] row : dat.klo4)
                Arrays.fill(row, 0);
        save(dat);
        GamePreferences prefs = GamePreferences.instance;
            prefs.load();
            prefs.update1 = false;
            prefs.save();
    }


    /**
     * UTF-8 encodes, encrypts with ecipher, then Base64 encodes. Any exception, including ecipher
     * still being null, is printed and null is returned.
     */
    public static String encrypt(String str) {
        try {
            // Encode the string into bytes using utf-8
            byte[] utf8 = str.getBytes("UTF8");

            // Encrypt
            byte[] enc = ecipher.doFinal(utf8);

            // Encode bytes to base64 to get a string
            char[] base64 = Base64Coder.encode(enc);

            return new String(base64);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reverses encrypt using dcipher. A wrong key, corrupt text or a null cipher prints a trace
     * and returns null, which load passes on to json.fromJson.
     */
    public static String decrypt(String str) {
        try {
            // Decode base64 to get bytes
            byte[] dec = Base64Coder.decode(str);

            // Decrypt
            byte[] utf8 = dcipher.doFinal(dec);

            // Decode using utf-8
            return new String(utf8, "UTF8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }



    /**
     * Null until load has run.
     */
    public Data getDat(){
        return dat;
    }



}
