package unnamed;


// SKELETON (helper "creations" completes it)
public class MyCreationDeleteDialogListener implements android.content.DialogInterface.OnClickListener {
    public final MyCreationDeleteConfirmClick click;

    public MyCreationDeleteDialogListener(MyCreationDeleteConfirmClick click) {
        this.click = click;
    }

    @Override
    public void onClick(android.content.DialogInterface dialog, int which) {
    }

}
