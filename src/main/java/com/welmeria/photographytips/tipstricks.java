/*
 * Shows a grid of seventeen tip tiles, makes them square once the window gets focus, and sends
 * each tap to TipsWeb with the tile's number as a string extra. onCreate inflates the layout and
 * reads the stored premium flag from shared preferences. onWindowFocusChanged then looks up the
 * tiles, sets their heights, dismisses MainActivity's static progress and attaches the click
 * listeners. Every listener reads the flag from onCreate. Tiles 1 to 3 open for anyone, while
 * tiles 4 to 17 open only when the flag equals 1 and otherwise show a toast.
 */
package com.welmeria.photographytips;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

public class tipstricks extends ActionBarActivity {
    /**
     * Tiles for tips 1 to 17, bound to lh1 to lh17. They stay null until the first
     * onWindowFocusChanged call, so nothing may use them earlier.
     */
    RelativeLayout l1;
    RelativeLayout l2;
    RelativeLayout l3;
    RelativeLayout l4;
    RelativeLayout l5;
    RelativeLayout l6;
    RelativeLayout l7;
    RelativeLayout l8;
    RelativeLayout l9;
    RelativeLayout l10;
    RelativeLayout l11;
    RelativeLayout l12;
    RelativeLayout l13;
    RelativeLayout l14;
    RelativeLayout l15;
    RelativeLayout l16;
    RelativeLayout l17;
    /**
     * Premium flag copied from the isPremium preference in onCreate. A value of 1 unlocks tiles 4
     * to 17, and any other value, including the default 0, keeps them locked.
     */
    int checkpurchase;
    /**
     * Opened in onCreate and used here only for the single read of isPremium.
     */
    SharedPreferences sharedpreferences;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tipstricks);
        // MODE_PRIVATE limits the file to this app. Code that sets the premium flag must use this
        // file name and the key isPremium for this screen to see it.
        sharedpreferences = getSharedPreferences("MyPhotoPrefs", MODE_PRIVATE);
        // The flag is read once per activity instance, so a change to isPremium while this screen
        // stays open is not seen until onCreate runs again. A missing key yields 0, which counts
        // as not premium.
        checkpurchase=sharedpreferences.getInt("isPremium",0);

    }

    /**
     * This runs on every focus gain and loss, not only the first, so the lookups, resizing,
     * dismiss call and listener setup repeat each time. Replacing the listeners is harmless
     * because a view keeps only its latest click listener. The work happens here rather than in
     * onCreate because getWidth() returns 0 before the first layout pass, which would give
     * zero-height tiles.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Each cast assumes the lh id names a RelativeLayout in the tipstricks layout. A missing
        // id gives null, and the first use below then throws.
        l1=(RelativeLayout)findViewById(R.id.lh1);
        l2=(RelativeLayout)findViewById(R.id.lh2);
        l3=(RelativeLayout)findViewById(R.id.lh3);
        l4=(RelativeLayout)findViewById(R.id.lh4);
        l5=(RelativeLayout)findViewById(R.id.lh5);
        l6=(RelativeLayout)findViewById(R.id.lh6);
        l7=(RelativeLayout)findViewById(R.id.lh7);
        l8=(RelativeLayout)findViewById(R.id.lh8);
        l9=(RelativeLayout)findViewById(R.id.lh9);
        l10=(RelativeLayout)findViewById(R.id.lh10);
        l11=(RelativeLayout)findViewById(R.id.lh11);
        l12=(RelativeLayout)findViewById(R.id.lh12);
        l13=(RelativeLayout)findViewById(R.id.lh13);
        l14=(RelativeLayout)findViewById(R.id.lh14);
        l15=(RelativeLayout)findViewById(R.id.lh15);
        l16=(RelativeLayout)findViewById(R.id.lh16);
        l17=(RelativeLayout)findViewById(R.id.lh17);
        // make every tile square, using the width of the first one
        int width=l1.getWidth();
        // Prints the measured width to standard output, which Android routes to the log.
        System.out.println(width);
        // Each tile's height is set to width, so a tile 320 px wide becomes 320 x 320. All seventeen
        // tiles take the first tile's width, so they stay square only while they share that width.
        // the params are changed in place, so each tile must also ask for a new layout pass
        for (View tile : new View[]{l1,l2,l3,l4,l5,l6,l7,l8,l9,l10,l11,l12,l13,l14,l15,l16,l17}) {
            tile.getLayoutParams().height = width;
            tile.requestLayout();
        }
        // Closes the object held in MainActivity's static progress field. That field must already
        // be set, or this call throws a NullPointerException.
        MainActivity.progress.dismiss();

        // Tiles 1 to 3 are free, so each of their listeners opens TipsWeb at once with its number
        // as the id extra.
        l1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extra is the String "1", not an int, so a reader must use getStringExtra to
                // get it. The intent is built from the application context.
                Intent i=new Intent(getApplicationContext(),TipsWeb.class);
                i.putExtra("id","1");
                startActivity(i);
            }
        });
        l2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(getApplicationContext(),TipsWeb.class);
                i.putExtra("id","2");
                startActivity(i);
            }
        });
        l3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(getApplicationContext(),TipsWeb.class);
                i.putExtra("id","3");
                startActivity(i);
            }
        });
        // Tiles 4 to 17 share one pattern. Each opens TipsWeb with its number only when
        // checkpurchase is 1, and otherwise shows a short toast asking for the Pro version.
        l4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is checked at click time, but its value was fixed in onCreate. Only
                // exactly 1 unlocks, so for example a stored isPremium of 2 still counts as
                // locked.
                if(checkpurchase==1){
                    Intent i=new Intent(getApplicationContext(),TipsWeb.class);
                    i.putExtra("id","4");
                    startActivity(i);}else{
                    Toast.makeText(getApplicationContext(),"Buy Pro version to access this!",Toast.LENGTH_SHORT).show();
                }
            }
        });
        l5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(checkpurchase==1){
                    Intent i=new Intent(getApplicationContext(),TipsWeb.class);
                    i.putExtra("id","5");
                    startActivity(i);}else{
                    Toast.makeText(getApplicationContext(),"Buy Pro version to access this!",Toast.LENGTH_SHORT).show();
                }
            }
        });
        l6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(checkpurchase==1){
                    Intent i=new Intent(getApplicationContext(),TipsWeb.class);
                    i.putExtra("id","6");
                    startActivity(i);}else{
                    Toast.makeText(getApplicationContext(),"Buy Pro version to access this!",Toast.LENGTH_SHORT).show();
                }
            }
        });
        l7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(checkpurchase==1){
                    Intent i=new Intent(getApplicationContext(),TipsWeb.class);
                    i.putExtra("id","7");
                    startActivity(i);}else{
                    Toast.makeText(getApplicationContext(),"Buy Pro version to access this!",Toast.LENGTH_SHORT).show();
                }
            }
        });
        l8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(checkpurchase==1){
                    Intent i=new Intent(getApplicationContext(),TipsWeb.class);
                    i.putExtra("id","8");
                    startActivity(i);}else{
                    Toast.makeText(getApplicationContext(),"Buy Pro version to access this!",Toast.LENGTH_SHORT).show();                }
            }
        });
        l9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(checkpurchase==1){
                    Intent i=new Intent(getApplicationContext(),TipsWeb.class);
                    i.putExtra("id","9");
                    startActivity(i);}else{
                    Toast.makeText(getApplicationContext(),"Buy Pro version to access this!",Toast.LENGTH_SHORT).show();                }
            }
        });
        l10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(checkpurchase==1){
                    Intent i=new Intent(getApplicationContext(),TipsWeb.class);
                    // From tile 10 on, the id has two digits, "10" to "17", and is still passed as
                    // a string.
                    i.putExtra("id","10");
                    startActivity(i);}else{
                    Toast.makeText(getApplicationContext(),"Buy Pro version to access this!",Toast.LENGTH_SHORT).show();                }
            }
        });
        l11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(checkpurchase==1){
                    Intent i=new Intent(getApplicationContext(),TipsWeb.class);
                    i.putExtra("id","11");
                    startActivity(i);}else{
                    Toast.makeText(getApplicationContext(),"Buy Pro version to access this!",Toast.LENGTH_SHORT).show();                }
            }
        });
        l12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(checkpurchase==1){
                    Intent i=new Intent(getApplicationContext(),TipsWeb.class);
                    i.putExtra("id","12");
                    startActivity(i);}else{
                    Toast.makeText(getApplicationContext(),"Buy Pro version to access this!",Toast.LENGTH_SHORT).show();                }
             }
        });
        l13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(checkpurchase==1){
                    Intent i=new Intent(getApplicationContext(),TipsWeb.class);
                    i.putExtra("id","13");
                    startActivity(i);}else{
                    Toast.makeText(getApplicationContext(),"Buy Pro version to access this!",Toast.LENGTH_SHORT).show();                }
             }
        });
        l14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(checkpurchase==1){
                    Intent i=new Intent(getApplicationContext(),TipsWeb.class);
                    i.putExtra("id","14");
                    startActivity(i);}else{
                    Toast.makeText(getApplicationContext(),"Buy Pro version to access this!",Toast.LENGTH_SHORT).show();                }

            }
        });
        l15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(checkpurchase==1){
                    Intent i=new Intent(getApplicationContext(),TipsWeb.class);
                    i.putExtra("id","15");
                    startActivity(i);}else{
                    Toast.makeText(getApplicationContext(),"Buy Pro version to access this!",Toast.LENGTH_SHORT).show();                }
            }
        });
        l16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(checkpurchase==1){
                    Intent i=new Intent(getApplicationContext(),TipsWeb.class);
                    i.putExtra("id","16");
                    startActivity(i);}else{
                    Toast.makeText(getApplicationContext(),"Buy Pro version to access this!",Toast.LENGTH_SHORT).show();                }
            }
        });
        // This is the last tile, with id "17". An eighteenth tile would need a new field, a
        // findViewById line, an entry in the resizing array and a listener like this one.
        l17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(checkpurchase==1){
                    Intent i=new Intent(getApplicationContext(),TipsWeb.class);
                    i.putExtra("id","17");
                    startActivity(i);}else{
                    Toast.makeText(getApplicationContext(),"Buy Pro version to access this!",Toast.LENGTH_SHORT).show();                }
             }
        });

    }




}
