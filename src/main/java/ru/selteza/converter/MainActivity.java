/*
 * Converts one entered number into block, square-meter, pallet and cost figures and writes them
 * into seven output fields. The number is read as a block count when radioButtonMeter is checked,
 * and as meters otherwise. Input is validated first: empty or unparsable text only shows a toast.
 * Both branches share the same steps: 40 blocks per full pallet, a per-block price chosen by
 * quantity, and 200 per pallet. The int fields hold the results of the last click, and every
 * successful click overwrites them all.
 */
package ru.selteza.converter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

public class MainActivity extends AppCompatActivity {
    int blocks;
    int meters;
    int poddons;
    int rossyp;
    int price;
    int bl_rub;
    int pod_rub;
    int all_rub;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

    }

    public void onClick(View view) {

        Button button = (Button) findViewById(R.id.buttonConverter);

        RadioButton radioButtonMeter = (RadioButton) findViewById(R.id.radioButtonMeter);


        // спрятать клавиатуру
        InputMethodManager ipm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // HIDE_NOT_ALWAYS leaves the keyboard open if the user forced it open; the button's window
        // token identifies the window to act on.
        ipm.hideSoftInputFromWindow(button.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        EditText editTextData = (EditText) findViewById(R.id.editText);
        EditText editTextMeters = (EditText) findViewById(R.id.editText2);
        EditText editTextBlocks = (EditText) findViewById(R.id.editText3);
        EditText editTextPoddons = (EditText) findViewById(R.id.editText4);
        EditText editTextRossyp = (EditText) findViewById(R.id.editText5);
        EditText editTextBlocksCost = (EditText) findViewById(R.id.editText6);
        EditText editTextPoddonsCost = (EditText) findViewById(R.id.editText7);
        EditText editTextAllCost = (EditText) findViewById(R.id.editText8);


// проверка пустое поле или нет

        if (editTextData.getText().length() == 0) {
            CharSequence text = "Пустое поле!!!";
            int duration = Toast.LENGTH_LONG;
            Toast toast = Toast.makeText(getApplicationContext(), text, duration);
            toast.show();
        } else {
            // Text that parseFloat cannot read, such as "-" or ".", shows a toast too.
            try {
                // The parsed value is discarded; this call only validates, and the early return
                // leaves earlier results on screen.
                Float.parseFloat(editTextData.getText().toString());
            } catch (NumberFormatException e) {
                Toast.makeText(getApplicationContext(), "Введите число!!!", Toast.LENGTH_LONG).show();
                return;
            }


            if (radioButtonMeter.isChecked()) {
                // The cast truncates toward zero, so "12.7" gives 12 blocks. Tracing 1000: 180
                // meters, 25 pallets, 0 loose, price 100, 100000 + 5000 = 105000 р.
                blocks = (int) (Float.parseFloat(editTextData.getText().toString()));
                // Each block counts as 0.18 m² and the product is truncated, so 55 blocks gives
                // 9.9, shown as 9.
                meters = (int) (blocks * 0.18);
                poddons = blocks / 40;
                rossyp = blocks - poddons * 40;
                // The price drops at 1000 blocks, so 999 blocks cost 109890 р. while 1000 cost
                // 100000 р.
                if ((blocks) > 999) {
                    price = 100;
                } else {
                    price = 110;
                }
                bl_rub = ((blocks) * (price));
                // Only full pallets are charged; the loose remainder in rossyp adds nothing.
                pod_rub = poddons * 200;
                all_rub = bl_rub + pod_rub;

                editTextMeters.setText(String.valueOf(meters));
                editTextBlocks.setText(String.valueOf(blocks));
                editTextPoddons.setText(String.valueOf(poddons));
                editTextRossyp.setText(String.valueOf(rossyp));
                editTextBlocksCost.setText(String.valueOf(bl_rub) + " р.");
                editTextPoddonsCost.setText(String.valueOf(pod_rub) + " р.");
                editTextAllCost.setText(String.valueOf(all_rub) + " р.");


            } else {
                meters = (int) (Float.parseFloat(editTextData.getText().toString()));
                // Here the input is taken as meters, fraction kept, and blocks are rounded down,
                // e.g. 10 / 0.18 = 55.55 gives 55 blocks, 1 pallet, 15 loose, 6050 + 200 = 6250 р.
                blocks = (int) (Double.parseDouble(editTextData.getText().toString()) / 0.18);
                poddons = blocks / 40;
                rossyp = blocks - poddons * 40;
                if ((blocks) > 999) {
                    price = 100;
                } else {
                    price = 110;
                }
                bl_rub = ((blocks) * (price));
                pod_rub = poddons * 200;
                all_rub = bl_rub + pod_rub;

                editTextMeters.setText(editTextData.getText().toString());
                editTextBlocks.setText(String.valueOf(blocks));
                editTextPoddons.setText(String.valueOf(poddons));
                editTextRossyp.setText(String.valueOf(rossyp));
                editTextBlocksCost.setText(String.valueOf(bl_rub) + " р.");
                editTextPoddonsCost.setText(String.valueOf(pod_rub) + " р.");
                editTextAllCost.setText(String.valueOf(all_rub) + " р.");

            }

        }


    }


}
