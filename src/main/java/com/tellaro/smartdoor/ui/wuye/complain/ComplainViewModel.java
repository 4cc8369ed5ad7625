/*
 * One tile of the complaint image grid, either a picked image or the add tile marked by isDefault.
 * Tapping any tile posts it to its owner's pCallGaller, and ComplainActivity opens the picker only
 * for the add tile.
 */
package com.tellaro.smartdoor.ui.wuye.complain;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ObjectUtils;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ComplainViewModel extends MultiItemViewModel<ComplainModel> {

    public ObservableField<String> imageUrl = new ObservableField("");
    public boolean isDefault = false;


    public ComplainViewModel(@NonNull ComplainModel viewModel,String url) {
        super(viewModel);
        imageUrl.set(url);
    }


    public ComplainViewModel(@NonNull ComplainModel viewModel,String url, Boolean isDefault) {
        super(viewModel);
        this.isDefault = isDefault;
        imageUrl.set(url);
    }


    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            // Looks the tile up in the owner's list and does nothing if it is no longer there, as
            // after a new pick rebuilt the list.
            int index= viewModel.observableList.indexOf(ComplainViewModel.this);
            if (index<0){
                return;
            }
            ComplainViewModel temp=viewModel.observableList.get(index);


            if (ObjectUtils.isEmpty(temp)){
                return;
            }
            viewModel.uc.pCallGaller.setValue(temp);



        }
    });


}
