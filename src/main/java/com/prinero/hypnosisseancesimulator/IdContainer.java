/*
 * Holds the resource ids for the three seances as parallel tables indexed by the same position:
 * audio track, preview image, frame list and animation resource. Each getter checks the position
 * against its table and returns a sentinel instead of throwing, so callers can pass an unchecked
 * Intent extra.
 */
package com.prinero.hypnosisseancesimulator;

public class IdContainer {
	/**
	 * Returned only by getAnimation for a bad index; the other getters use -1 or null.
	 */
	public static final int ERROR_CODE = -999;
	
	public static final int[] audioPaths = { R.raw.one
		,R.raw.two
		,R.raw.three
	};	
	
	public static final int[] previewArr = { R.drawable.previewone
		,R.drawable.previewtwo
		,R.drawable.previewthree
	};

		
	/**
	 * Holds one row per seance with frames in playback order. Rows differ in length (9, 25 and 60
	 * frames), so callers must use each row's own length.
	 */
	public static final int[][] animArr= new int[][] {{  R.drawable.one00
		,R.drawable.one01
		,R.drawable.one02
		,R.drawable.one03
		,R.drawable.one04
		,R.drawable.one05
		,R.drawable.one06
		,R.drawable.one07
		,R.drawable.one08
	},
	{ R.drawable.two00		
		,R.drawable.two01 
		,R.drawable.two02
		,R.drawable.two03
		,R.drawable.two04
		,R.drawable.two05
		,R.drawable.two06
		,R.drawable.two07
		,R.drawable.two08
		,R.drawable.two09
		,R.drawable.two10
		,R.drawable.two11
		,R.drawable.two12
		,R.drawable.two13
		,R.drawable.two14
		,R.drawable.two15
		,R.drawable.two16
		,R.drawable.two17
		,R.drawable.two18
		,R.drawable.two19
		,R.drawable.two20
		,R.drawable.two21
		,R.drawable.two22
		,R.drawable.two23
		,R.drawable.two24
	},
		{ R.drawable.three00		
		,R.drawable.three01 
		,R.drawable.three02
		,R.drawable.three03
		,R.drawable.three04
		,R.drawable.three05
		,R.drawable.three06	
		,R.drawable.three08
		,R.drawable.three09
		,R.drawable.three10
		,R.drawable.three11
		,R.drawable.three12
		,R.drawable.three13
		,R.drawable.three14
		,R.drawable.three15
		,R.drawable.three16
		,R.drawable.three17
		,R.drawable.three18
		,R.drawable.three19
		,R.drawable.three20
		,R.drawable.three21
		,R.drawable.three22
		,R.drawable.three23
		,R.drawable.three24
		,R.drawable.three25
		,R.drawable.three26
		,R.drawable.three27
		,R.drawable.three28
		,R.drawable.three29
		,R.drawable.three30
		,R.drawable.three31
		,R.drawable.three32
		,R.drawable.three33
		,R.drawable.three34
		,R.drawable.three35
		,R.drawable.three36
		,R.drawable.three37
		,R.drawable.three38
		,R.drawable.three39
		,R.drawable.three40
		,R.drawable.three41
		,R.drawable.three42
		,R.drawable.three43
		,R.drawable.three44
		,R.drawable.three45
		,R.drawable.three46
		,R.drawable.three47
		,R.drawable.three48
		,R.drawable.three49
		,R.drawable.three50
		,R.drawable.three51
		,R.drawable.three52
		,R.drawable.three53
		,R.drawable.three54
		,R.drawable.three55
		,R.drawable.three56
		,R.drawable.three57
		,R.drawable.three58
		,R.drawable.three59
		,R.drawable.three60
	}};	
	
	public static final int[] animIds = { R.anim.one
		,R.anim.two
		,R.anim.three
	};
		
	/**
	 * Returns the count of previews, 3, which equals the number of rows in each other table.
	 */
	public static final int getPrevSize(){
		return previewArr.length;
	}
		
	/**
	 * Returns the stored row itself rather than a copy, so writing into it changes the table for
	 * every caller. An index outside 0..2 gives null.
	 */
	public static int[] getAnimArr(int pos){
		return ( pos >= 0 && pos < animArr.length )?
				animArr[pos]
				:null;
	}
		
	public static final int getAnimation(int pos){
		return ( pos >= 0 && pos < animIds.length )?
				animIds[pos]
					:ERROR_CODE;
	}	
	public static final int getPreviewDrawable(int pos){
		return ( pos >= 0 && pos < previewArr.length )?
				previewArr[pos]
					:-1;
	}
	/**
	 * For example, pos 1 gives R.raw.two, while pos -200, the value Fullscreen uses when the extra
	 * is absent, gives -1.
	 */
	public static final int getAudioPath(int pos){
		return ( pos >=0 && pos < audioPaths.length )?
				audioPaths[pos]
				:-1;
	}
}
