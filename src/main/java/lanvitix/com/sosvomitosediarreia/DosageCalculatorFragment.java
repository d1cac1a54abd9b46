/*
 * Works out weight-based drug doses and fluid volumes for a list in a RecyclerView, and plays a
 * looping frame animation beside it. The weight slider drives the work: each progress change turns
 * the position into kilograms, rebuilds the list of DosageRow entries and attaches a new
 * DrugListAdapter. formatDose returns the formatted dose and also leaves the capped numeric value
 * in the dose field, which the listener reads right after each call to derive daily maximums.
 * onCreate creates an empty list, so the adapter built in onCreateView has a list to show before
 * the first slider change.
 */
package lanvitix.com.sosvomitosediarreia;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DosageCalculatorFragment extends android.support.v4.app.Fragment {

    /**
     * Maintenance rate in ml/h; the potassium row reuses its unrounded value after the maintenance
     * row is built.
     */
    private double hourlyVolume;
    private String hourlyVolumeText;
    private double kclFactor;
    private double kclMeq;
    private String kclText;
    private double dose;
    private double dailyMax;
    private String dailyMaxText;

    private String doseText;
    private TextView weightLabel;
    private List<DosageRow> items;
    private RecyclerView recyclerView;
    private String drugName;
    private String unit;
    private String note;
    private float weightKg;

    /**
     * Multiplies the per-kg coefficient by the weight and caps the result at doseMax. For example,
     * 0.15 × 80 kg = 12 is capped to 10.0. The dose and doseText fields are overwritten as a side
     * effect, and the output uses one decimal with the default locale's separator.
     */
    private String formatDose(Double dosageCoefficient, Float weight, Double doseMax){

        dose = dosageCoefficient * weight;
        if(dose > doseMax) dose = doseMax;
        doseText = String.format(Locale.getDefault(),"%.1f", dose);

        return doseText;
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View tabFragment = inflater.inflate(R.layout.fragment_tab2, container,false);

        weightLabel = (TextView) tabFragment.findViewById(R.id.tViewSeekBar);
        SeekBar sb = (SeekBar) tabFragment.findViewById(R.id.seekBar);

        recyclerView = (RecyclerView) tabFragment.findViewById(R.id.rv_recyclerView);
        // At this point the list is the empty one from onCreate, until the slider listener
        // replaces the adapter.
        DrugListAdapter adapter = new DrugListAdapter(getActivity(), items);
        LinearLayoutManager lm = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(lm);
        recyclerView.setAdapter(adapter);

        final ImageView gifImage = (ImageView) tabFragment.findViewById(R.id.imagemGIF);
        final AnimationDrawable gifAnimation = new AnimationDrawable();
        gifAnimation.addFrame(getResources().getDrawable(R.drawable.mp1), 250);
        gifAnimation.addFrame(getResources().getDrawable(R.drawable.mp2), 250);
        gifAnimation.addFrame(getResources().getDrawable(R.drawable.mp3), 250);
        gifAnimation.addFrame(getResources().getDrawable(R.drawable.mp4), 250);
        gifAnimation.addFrame(getResources().getDrawable(R.drawable.mp5), 250);
        gifAnimation.addFrame(getResources().getDrawable(R.drawable.mp6), 250);
        gifAnimation.addFrame(getResources().getDrawable(R.drawable.mp7), 250);
        gifAnimation.addFrame(getResources().getDrawable(R.drawable.mp8), 250);
        gifAnimation.addFrame(getResources().getDrawable(R.drawable.mp9), 250);
        gifAnimation.addFrame(getResources().getDrawable(R.drawable.mp10), 250);
        gifAnimation.addFrame(getResources().getDrawable(R.drawable.mp11), 250);
        gifAnimation.addFrame(getResources().getDrawable(R.drawable.mp12), 250);
        gifAnimation.addFrame(getResources().getDrawable(R.drawable.mp13), 250);
        gifAnimation.addFrame(getResources().getDrawable(R.drawable.mp14), 250);
        // There are fourteen frames of 250 ms each, and setOneShot(false) makes them loop, so one
        // cycle lasts 3.5 s.
        gifAnimation.setOneShot(false);

        gifImage.setImageDrawable(gifAnimation);

        gifAnimation.start();


        // recompute every dosage row whenever the weight slider moves
        sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                // Each slider step is 0.1 kg, so a progress of 125 gives 12.5 kg. The label prints
                // the float's default text, not a fixed number of decimals.
                weightKg = (float) (progress * 0.1);
                weightLabel.setText(weightKg + " Kg");
                // A new list is built on every change, so rows never pile up across slider moves.
                items = new ArrayList<DosageRow>();

                drugName = "Ondansetrom";
                unit = "mg";
                doseText = formatDose(0.1, weightKg, 8.0);
                // The daily value comes from the already capped dose. For example, 20 kg gives 2.0
                // mg per dose and 8 mg per day, and the value can never pass 8 × 4 = 32.
                dailyMax = dose * 4.0;
                if(dailyMax > 32) dose = 32.0;
                dailyMaxText = String.format(Locale.getDefault(),"%.0f", dailyMax);
                note = "Medicamento antiemético e antivertiginoso (Ex: Zofran, Nausedron, etc). Apresentações: Âmpolas 4 ou 8 mg," +
                        " Comprimidos 4 ou 8 mg e Xarope 0,8mg/ml. (Âmpola pode ser dada por via oral)\n" +
                        " Até 4x dia / Máximo de " + dailyMaxText + " mg por dia";
                items.add(new DosageRow(drugName,doseText + " " + unit, note));

                drugName = "Metoclopramida";
                unit = "mg";
                doseText = formatDose(0.15, weightKg, 10.0);
                // At 0.15 mg/kg with a 10 mg cap, three times a day, 20 kg gives 3.0 mg per dose
                // and 9 mg per day.
                dailyMax = dose * 3.0;
                if(dailyMax > 30) dose = 30.0;
                dailyMaxText = String.format(Locale.getDefault(),"%.0f", dailyMax);
                note = "Medicamento antiemético(Ex: Primperam, Plasil, etc)." +
                        " Apresentações: Âmpola 10mg, Comprimidos 10mg e Xarope 1mg/ml. \n Até 3x dia / Máximo de " + dailyMaxText + " mg por dia / *Não recomendado na pediatria, preferir ondasteron";
                items.add(new DosageRow(drugName,doseText + " " + unit, note));

                drugName = "Soro Rehidratação Oral ";
                // 10 ml per kg for each episode, so 12.5 kg gives 125.0 ml. The 100000 cap only
                // limits very large weights.
                doseText = formatDose(10.0, weightKg, 100000.0);
                unit = "ml";
                note = "Volume do SRO por vómito ou dejeção";
                items.add(new DosageRow(drugName,doseText + " " + unit,
                        note));

                drugName = "Soro Endovenoso";
                note = "Volume de soro EV em caso de Desidratação Moderada (Bólus)";
                unit = "ml";
                // 20 ml/kg, so 12.5 kg gives 250.0 ml.
                doseText = formatDose(20.0, weightKg, 100000.0);
                items.add(new DosageRow(drugName,doseText + " " + unit,
                        note));

                drugName = "Soro Endovenoso";
                note = "Volume de soro EV em caso de Desidratação Grave (Bólus)";
                unit = "ml";
                // 60 ml/kg, so 12.5 kg gives 750.0 ml.
                doseText = formatDose(60.0, weightKg, 100000.0);
                items.add(new DosageRow(drugName,doseText + " " + unit,
                        note));

                drugName = "Soro EV Manutenção";
                unit = "ml/h";
                note = "Volume de Soro EV a infundir em mililitros por hora";
                // The daily volume is 100 ml/kg for the first 10 kg, 50 ml/kg for the next 10 and
                // 20 ml/kg beyond that, divided by 24 hours. For example, 8 kg gives 800/24 ≈ 33
                // ml/h, 15 kg gives 1250/24 ≈ 52, and 25 kg gives 1600/24 ≈ 67.
                if (weightKg < 10) {
                    hourlyVolume = weightKg;
                    hourlyVolume = hourlyVolume * 100 / 24;
                    hourlyVolumeText = String.format(Locale.getDefault(), "%.0f", hourlyVolume);
                }
                else if (weightKg < 20){
                    hourlyVolume = weightKg - 10;
                    hourlyVolume = (1000 + hourlyVolume * 50)/24;
                    hourlyVolumeText = String.format(Locale.getDefault(), "%.0f", hourlyVolume);
                }
                else {
                    hourlyVolume = weightKg - 20;
                    hourlyVolume = (hourlyVolume * 20 + 1000 + 500)/24;
                    hourlyVolumeText = String.format(Locale.getDefault(), "%.0f", hourlyVolume);
                }

                items.add(new DosageRow(drugName,hourlyVolumeText + " " + unit,
                        note));

                drugName = "Cloreto de Potássio";
                unit = "meqKCL";
                // kclFactor counts how many 500 ml bags the daily volume fills, and 2 meq/kg/day
                // is split across them. For 15 kg, 1250 ml is 2.5 bags, and 30 / 2.5 = 12 meq per
                // bag. At 0 kg the factor is 0, and the guard shows 0 instead of dividing by zero.
                kclFactor = hourlyVolume * 24 / 500;
                kclMeq = kclFactor == 0 ? 0 : weightKg * 2 / kclFactor;
                kclText = String.format(Locale.getDefault(), "%.0f", kclMeq);
                note = "meq de KCL a introduzir em cada balão de 500cc do soro de manutenção";
                items.add(new DosageRow(drugName,kclText + " " + unit, note));

                // The list is shown by replacing both the adapter and the layout manager on each
                // change, rather than updating the existing adapter.
                DrugListAdapter adapter = new DrugListAdapter(getActivity(), items);
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyclerView.setAdapter(adapter);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Setting the progress to 5 (0.5 kg) triggers onProgressChanged when it differs from the
        // current value, which fills the label and list before the view is returned.
        sb.setProgress(5);


        return tabFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creating the list here means the adapter built in onCreateView never receives a null
        // list.
        items = new ArrayList<>();

    }


}
