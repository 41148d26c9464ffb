/*
 * Holds the editor screen's views as final fields, all filled once by the constructor. Most views
 * are stored under a role name and again under one or two alias names. An alias and its source
 * field always refer to the same view object, so a change made through either shows in both.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class EditorBinding {
    @NonNull
    public final ConstraintLayout bottomPanel;
    @NonNull
    public final ConstraintLayout overlayLayout;
    @NonNull
    public final Button saveButton;

    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout toolsContainer;
    @NonNull
    public final LinearLayout filtersContainer;
    @NonNull
    public final LinearLayout optionsContainer;

    public final LinearLayout buttonContainer;

    @NonNull
    public final RecyclerView filtersList;
    @NonNull
    public final ConstraintLayout previewLayout;
    @NonNull
    public final ConstraintLayout sliderLayout;
    public final ConstraintLayout adjustLayout;
    public final ConstraintLayout cropLayout;
    public final ConstraintLayout topPanel;

    @NonNull
    public final RadioGroup filterGroup;
    @NonNull
    public final SeekBar intensitySeekBar;

    @NonNull
    public final SeekBar brightnessSeekBar;

    // The same views under the names the editor and its listeners read: the layout's ids, and the panels by role
    // (optionsPanel is btns, filterPanel is drawOptions, and colorPanel, shapePanel, textPanel and stickerPanel are
    // the shape, brush, opacity and color containers).
    public final LinearLayout brush, color, opacity, shape;
    public final Button btnNext;
    public final ConstraintLayout btns, optionsPanel, shapePanel, filterPanel, colorPanel, textPanel, stickerPanel;
    public final ImageView imgBack, imgCross;
    public final RecyclerView shapeColors;
    public final SeekBar shapeOpacity, shapeSize;
    public final RadioGroup shapeRadioGroup;

    /**
     * rootView is accepted but not stored in any field. The parameter order differs from the field
     * order, so match arguments by name, not by position.
     */
    public EditorBinding(@NonNull ConstraintLayout rootView,
                          @NonNull LinearLayout optionsContainer,
                          @NonNull ConstraintLayout previewLayout,
                          @NonNull Button saveButton,
                          @NonNull ConstraintLayout sliderLayout,
                          @NonNull LinearLayout toolsContainer,
                          @NonNull ConstraintLayout bottomPanel,
                          @NonNull ConstraintLayout topPanel,
                          @NonNull ConstraintLayout overlayLayout,
                          @NonNull ImageView leftIcon,
                          @NonNull ImageView rightIcon,
                          @NonNull View divider,
                          @NonNull LinearLayout filtersContainer,
                          @NonNull ConstraintLayout adjustLayout,
                          @NonNull LinearLayout buttonContainer,
                          @NonNull RecyclerView filtersList, ConstraintLayout cropLayout,
                          @NonNull SeekBar brightnessSeekBar,
                          @NonNull RadioGroup filterGroup,
                          @NonNull SeekBar intensitySeekBar) {
        this.optionsContainer = optionsContainer;
        this.previewLayout = previewLayout;
        this.saveButton = saveButton;
        this.sliderLayout = sliderLayout;
        this.toolsContainer=toolsContainer;
        this.bottomPanel=bottomPanel;
        this.topPanel=topPanel;
        this.overlayLayout=overlayLayout;
        this.leftIcon=leftIcon;
        this.rightIcon=rightIcon;
        this.divider = divider;
        this.filtersContainer=filtersContainer;
        this.adjustLayout=adjustLayout;
        this.buttonContainer=buttonContainer;
        this.filtersList = filtersList;
        this.cropLayout=cropLayout;
        this.brightnessSeekBar=brightnessSeekBar;
        this.filterGroup = filterGroup;
        this.intensitySeekBar = intensitySeekBar;
        // brush, color, opacity and shape alias optionsContainer, toolsContainer, filtersContainer
        // and buttonContainer, in that order.
        this.brush = optionsContainer;
        this.color = toolsContainer;
        this.opacity = filtersContainer;
        this.shape = buttonContainer;
        this.btnNext = saveButton;
        // sliderLayout gets two aliases, btns and optionsPanel, through the chained assignment.
        this.btns = this.optionsPanel = sliderLayout;
        // shapePanel aliases previewLayout, filterPanel topPanel, colorPanel the possibly null
        // cropLayout, textPanel adjustLayout and stickerPanel bottomPanel.
        this.shapePanel = previewLayout;
        this.filterPanel = topPanel;
        this.colorPanel = cropLayout;
        this.textPanel = adjustLayout;
        this.stickerPanel = bottomPanel;
        // imgBack and imgCross alias the left and right icons. shapeColors, shapeOpacity,
        // shapeSize and shapeRadioGroup alias the filter list, the brightness bar, the intensity
        // bar and the filter group.
        this.imgBack = leftIcon;
        this.imgCross = rightIcon;
        this.shapeColors = filtersList;
        this.shapeOpacity = brightnessSeekBar;
        this.shapeSize = intensitySeekBar;
        this.shapeRadioGroup = filterGroup;
    }

}
