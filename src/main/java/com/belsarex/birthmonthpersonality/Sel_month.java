/*
 * Presents a circular menu of twelve month buttons and passes the chosen month on to MainActivity.
 * Tapping a button runs the item listener, which maps the button's view id to an English month
 * name. It then puts that name into an Intent extra, starts MainActivity and finishes this screen.
 * A separate state listener only logs when the menu expands or collapses. The action bar up arrow
 * also closes the screen.
 */
package com.belsarex.birthmonthpersonality;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

public class Sel_month extends BaseActivity implements View.OnClickListener {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sel_month);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        admob_ad_code();



        // Declared final so the anonymous listeners below can capture it; the circleMenu id has to
        // exist in the sel_month layout for the listener calls to work.
        final CircleMenu circleMenu = findViewById(R.id.circleMenu);

        circleMenu.setOnItemClickListener(new CircleMenu.OnItemClickListener() {

            @Override
            public void onItemClick(CircleMenuButton menuButton) {
                // Dispatches on the tapped button's view id; an id not listed matches no case, so
                // nothing is launched and the screen stays open.
                switch (menuButton.getId()) {

                    case R.id.jan_btn:
                        showMssage("January");
                        Intent jan = new Intent(Sel_month.this, MainActivity.class);
                        // The month name travels under the extra key "kkkkk", so the receiving
                        // activity has to read that same key. The value is the full English name;
                        // for example, a tap on feb_btn sends "February".
                        jan.putExtra("kkkkk", "January");
                        startActivity(jan);
                        // Finishing right after startActivity removes this picker from the back
                        // stack, so pressing back in MainActivity does not return here.
                        finish();
                        break;
                    case R.id.feb_btn:
                        showMssage("February");
                        Intent feb = new Intent(Sel_month.this, MainActivity.class);
                        feb.putExtra("kkkkk", "February");
                        startActivity(feb);
                        finish();
                        break;
                    case R.id.mar_btn:
                        showMssage("March");
                        Intent mar = new Intent(Sel_month.this, MainActivity.class);
                        mar.putExtra("kkkkk", "March");
                        startActivity(mar);
                        finish();
                        break;
                    case R.id.apr_btn:
                        showMssage("April");
                        Intent apr = new Intent(Sel_month.this, MainActivity.class);
                        apr.putExtra("kkkkk", "April");
                        startActivity(apr);
                        finish();
                        break;
                    case R.id.may_btn:
                        showMssage("May");
                        Intent may = new Intent(Sel_month.this, MainActivity.class);
                        may.putExtra("kkkkk", "May");
                        startActivity(may);
                        finish();
                        break;
                    case R.id.jun_btn:
                        showMssage("June");
                        Intent jun = new Intent(Sel_month.this, MainActivity.class);
                        jun.putExtra("kkkkk", "June");
                        startActivity(jun);
                        finish();
                        break;
                    // The July button's id is jly_btn rather than jul_btn, so renaming it in the
                    // layout must be matched here.
                    case R.id.jly_btn:
                        showMssage("July");
                        Intent july = new Intent(Sel_month.this, MainActivity.class);
                        july.putExtra("kkkkk", "July");
                        startActivity(july);
                        finish();
                        break;
                    case R.id.aug_btn:
                        showMssage("August");
                        Intent auguest = new Intent(Sel_month.this, MainActivity.class);
                        auguest.putExtra("kkkkk", "August");
                        startActivity(auguest);
                        finish();
                        break;
                    case R.id.sep_btn:
                        showMssage("September");
                        Intent sep = new Intent(Sel_month.this, MainActivity.class);
                        sep.putExtra("kkkkk", "September");
                        startActivity(sep);
                        finish();
                        break;
                    case R.id.oct_btn:
                        showMssage("October");
                        Intent oct = new Intent(Sel_month.this, MainActivity.class);
                        oct.putExtra("kkkkk", "October");
                        startActivity(oct);
                        finish();
                        break;
                    case R.id.nov_btn:
                        showMssage("November");
                        Intent nov = new Intent(Sel_month.this, MainActivity.class);
                        nov.putExtra("kkkkk", "November");
                        startActivity(nov);
                        finish();
                        break;
                    case R.id.dec_btn:
                        showMssage("December");
                        Intent dec = new Intent(Sel_month.this, MainActivity.class);
                        dec.putExtra("kkkkk", "December");
                        startActivity(dec);
                        finish();
                        break;
                }
            }
        });

        // These callbacks only write debug log lines tagged CircleMenuStatus and change no state,
        // so removing them affects nothing but log output.
        circleMenu.setStateUpdateListener(new CircleMenu.OnStateUpdateListener() {
            @Override
            public void onMenuExpanded() {

                Log.d("CircleMenuStatus", "Expanded");
            }

            @Override
            public void onMenuCollapsed() {
                Log.d("CircleMenuStatus", "Collapsed");
            }
        });
    }

    private void showMssage(String s) {

    }


    @Override
    public void onClick(View v) {

    }
    /**
     * Handles the action bar up arrow by closing this activity instead of navigating to a parent;
     * returning true reports the navigation as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
