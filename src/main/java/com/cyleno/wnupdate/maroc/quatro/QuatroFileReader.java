package com.cyleno.wnupdate.maroc.quatro;

import com.cyleno.wnupdate.maroc.loto.LotoFileReader;

/** Quatro's results page has the layout of Loto's: a date, then the numbers. */
class QuatroFileReader extends LotoFileReader {
}
