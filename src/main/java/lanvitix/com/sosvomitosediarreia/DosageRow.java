package lanvitix.com.sosvomitosediarreia;

/** One row of the dosage list: a drug or fluid, its dose for the chosen weight and a note. */
public class DosageRow {

    /**
     * Dose and note are stored as ready-to-show text, so nothing here parses, rounds or checks
     * them.
     */
    private final String drugName;
    private final String dose;
    private final String note;

    public DosageRow(String drugName, String dose, String note) {
        this.drugName = drugName;
        this.dose = dose;
        this.note = note;
    }

    public String getDrugName() {
        return drugName;
    }

    public String getDose() {
        return dose;
    }

    public String getNote() {
        return note;
    }
}
